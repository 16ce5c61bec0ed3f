package com.beldavan.basic.util;

import com.google.common.base.Splitter;

import java.util.List;

public class StrUtil {

	/**
	 * Splits on the separator as plain text, not as a pattern; the pieces are not trimmed.
	 */
	public static List<String> split(String text, String separator, boolean ignoreEmpty) {
		return split(Splitter.on(separator), text, ignoreEmpty);
	}

	/**
	 * Splits on new lines, \n or \r\n.
	 */
	public static List<String> splitByNewLine(String text, boolean ignoreEmpty) {
		return split(Splitter.onPattern("\\r?\\n"), text, ignoreEmpty);
	}

	private static List<String> split(Splitter splitter, String text, boolean ignoreEmpty) {
		return (ignoreEmpty ? splitter.omitEmptyStrings() : splitter).splitToList(text);
	}

}
