/*
 * Each check lowercases the path and tests its ending, so "Book.XLSX" passes isExcelX. Because
 * ".docx" does not end with ".doc", isWord and isWordX never both hold for one path, and likewise
 * for the Excel pair. A null path throws NullPointerException.
 */
package com.beldavan.basic.util;

/**
 * Tells a file's kind by its path's extension, in any case.
 */
public class FileUtil {

	public static boolean isWord(String filepath) {
		return hasExtension(filepath, ".doc");
	}

	public static boolean isWordX(String filepath) {
		return hasExtension(filepath, ".docx");
	}

	public static boolean isExcel(String filepath) {
		return hasExtension(filepath, ".xls");
	}

	public static boolean isExcelX(String filepath) {
		return hasExtension(filepath, ".xlsx");
	}

	public static boolean isPpt(String filepath) {
		return hasExtension(filepath, ".ppt");
	}

	private static boolean hasExtension(String filepath, String extension) {
		return filepath.toLowerCase().endsWith(extension);
	}

}
