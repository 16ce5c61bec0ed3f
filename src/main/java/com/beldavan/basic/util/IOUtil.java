package com.beldavan.basic.util;

import com.beldavan.basic.exception.MexException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class IOUtil {

	/**
	 * Copies the file to a new temporary file and returns that file's path; the caller deletes it.
	 */
	public static String tempFileOf(String filepath) {
		try {
			Path temp = Files.createTempFile("mex", null);
			Files.copy(Paths.get(filepath), temp, StandardCopyOption.REPLACE_EXISTING);
			return temp.toString();
		} catch(Exception ex) {
			throw new MexException(ex);
		}
	}

}
