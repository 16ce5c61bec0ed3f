/*
 * Turns an .xls or .xlsx workbook into numbered text lines. linesOf checks the extension, then
 * linesOfExcel copies the file, runs the matching POI extractor on the copy, splits its text on
 * line breaks and numbers what remains. Read failures are printed and become null instead of being
 * thrown.
 */
package com.beldavan.msoffice;

import com.google.common.collect.Lists;
import com.beldavan.basic.domain.MexTextLine;
import com.beldavan.basic.tool.D;
import com.beldavan.basic.util.FileUtil;
import com.beldavan.basic.util.IOUtil;
import com.beldavan.basic.util.StrUtil;
import com.beldavan.basic.util.XXXUtil;

import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.apache.poi.POIXMLDocument;
import org.apache.poi.POITextExtractor;
import org.apache.poi.hssf.extractor.ExcelExtractor;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.xssf.extractor.XSSFExcelExtractor;

public class MsExcelHelper {
	
	/**
	 * Returns null for unsupported paths and read failures. Otherwise it returns one MexTextLine
	 * per text line (sheet names and rows, cells tab-separated), numbered from 1.
	 */
	public static List<MexTextLine> linesOf(String filepath) {
		if (FileUtil.isExcel(filepath) || FileUtil.isExcelX(filepath)) {
			return linesOfExcel(filepath);
		} else {
			XXXUtil.alert("Deal with .xls or .xlsx file only, can't accept " + filepath);
			return null;
		}
	}
	
	/**
	 * The copy is made before the try, so a MexException from IOUtil.tempFileOf, such as for a
	 * missing file, reaches the caller instead of turning into null.
	 */
	private static List<MexTextLine> linesOfExcel(String filepath) {
		POITextExtractor extractor = null;
		// The text is read from a temporary copy, which the finally block deletes.
		String tempPath = IOUtil.tempFileOf(filepath);
		try {
			if (FileUtil.isExcel(filepath)) {
				// The binary .xls format goes through POIFS. The else branch can only see .xlsx,
				// since linesOf lets just those two extensions through.
				extractor = new ExcelExtractor(new POIFSFileSystem(new FileInputStream(tempPath)));
			} else {
				extractor = new XSSFExcelExtractor(POIXMLDocument.openPackage(tempPath));
			}
			String txt = extractor.getText();
			// Empty lines are dropped before numbering, so numbers count only the kept lines: the
			// text "a\n\nb" gives "a" as 1 and "b" as 2.
			List<String> lines = StrUtil.splitByNewLine(txt, true);
			List<MexTextLine> mlines = Lists.newArrayList();
			for (int k = 0; k < lines.size(); k++) {
				mlines.add(new MexTextLine(k + 1, filepath, lines.get(k)));
			}
			return mlines;
		} catch(Exception ex) {
			// Any parse error, such as a file that has the right extension but is not a workbook,
			// ends here with null.
			D.pl("While reading " + filepath);
			ex.printStackTrace();
			return null;
		} finally {
			// Runs on success and failure alike. The extractor is still null if its construction
			// failed, and then only the copy is deleted.
			try {
				if (extractor != null) {
					extractor.close();
				}
				Files.delete(Paths.get(tempPath));
			} catch(Exception ex) {
				ex.printStackTrace();
			}
		}
	}
}
