package com.beldavan.basic.tool;

import java.text.MessageFormat;

public class C {

	/**
	 * Prints a message whose {0}-style placeholders are filled from args.
	 */
	public static void msg(String pattern, Object... args) {
		System.out.println(MessageFormat.format(pattern, args));
	}

}
