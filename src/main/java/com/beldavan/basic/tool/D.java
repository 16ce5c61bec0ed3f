package com.beldavan.basic.tool;

public class D {

	/**
	 * Prints a line.
	 */
	public static void pl(Object obj) {
		System.out.println(obj);
	}

}
