package com.beldavan.basic.domain;

/**
 * One numbered line of text read from a file.
 */
public class MexTextLine {

	private final int lineNo;
	private final String filepath;
	private final String text;

	public MexTextLine(int lineNo, String filepath, String text) {
		this.lineNo = lineNo;
		this.filepath = filepath;
		this.text = text;
	}

	public int getLineNo() {
		return lineNo;
	}

	public String getFilepath() {
		return filepath;
	}

	public String getText() {
		return text;
	}

}
