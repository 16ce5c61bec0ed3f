package com.beldavan.basic.util;

public class XXXUtil {

	/**
	 * Tells the message on the error stream and returns.
	 */
	public static void alert(String message) {
		System.err.println("ALERT: " + message);
	}

}
