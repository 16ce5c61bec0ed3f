/*
 * Unchecked wrapper that carries any caught exception as its cause.
 */
package com.beldavan.basic.exception;

public class MexException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public MexException(Exception cause) {
		super(cause);
	}

}
