/*
 * Reads Word documents with Apache POI, using HWPF for .doc and XWPF for .docx as chosen by
 * FileUtil's type checks. The line readers parse the path IOUtil.tempFileOf returns, number lines
 * from 1 in document order, delete that path in finally and return null on failure. Page counts
 * are only read for .docx.
 */
package com.beldavan.msoffice;

import com.google.common.collect.Lists;
import com.beldavan.basic.domain.MexTextLine;
import com.beldavan.basic.exception.MexException;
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
import org.apache.poi.POIXMLTextExtractor;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

public class MsWordHelper {
	
	/**
	 * A real count comes back only for .docx; .doc files and unsupported paths both give -1.
	 */
	public static int pagesOf(String filepath) {
		if (FileUtil.isWord(filepath)) {
			return -1;//FIXME need find a way to get page from .doc
		} else if (FileUtil.isWordX(filepath)) {
			return pagesOfDocx(filepath);
		} else {
			XXXUtil.alert("Deal with .doc or .docx file only, can't accept " + filepath);
			return -1;
		}
	}
	
	/**
	 * Opens the original path rather than a tempFileOf path and wraps any failure in MexException;
	 * revert closes the package without saving.
	 */
	private static int pagesOfDocx(String filepath) {
		OPCPackage pkg = null;
		try {
			pkg = POIXMLDocument.openPackage(filepath);
			XWPFDocument docx = new XWPFDocument(pkg);
			return docx.getProperties().getExtendedProperties().getUnderlyingProperties().getPages();
		} catch(Exception ex) {
			throw new MexException(ex);
		} finally {
			if (pkg != null) {
				pkg.revert();
			}
		}
	}
	
	/**
	 * Callers cannot tell apart a null from an unsupported type and a null from a read failure.
	 */
	public static List<MexTextLine> linesOf(String filepath) {
		if (FileUtil.isWord(filepath)) {
			return linesOfDoc(filepath);
		} else if (FileUtil.isWordX(filepath)) {
			return linesOfDocx(filepath);
		} else {
			XXXUtil.alert("Deal with .doc or .docx file only, can't accept " + filepath);
			return null;
		}
	}
	
	/**
	 * Binary Word text separates paragraphs with carriage returns, so this path splits on that
	 * character rather than using splitByNewLine.
	 */
	private static List<MexTextLine> linesOfDoc(String filepath) {
		HWPFDocument document = null;
		String tempPath = IOUtil.tempFileOf(filepath);
		try {
			document = new HWPFDocument(new FileInputStream(tempPath));
			String txt = document.getText().toString();
			List<String> lines = StrUtil.split(txt, "\r", true);//x0d = ASCII's carriage return
			List<MexTextLine> mlines = Lists.newArrayList();
			for (int k = 0; k < lines.size(); k++) {
				mlines.add(new MexTextLine(k + 1, filepath, lines.get(k)));
			}
			return mlines;
		} catch(Exception ex) {
			D.pl("While reading " + filepath);
			ex.printStackTrace();
			return null;
		} finally {
			try {
				Files.delete(Paths.get(tempPath));
			} catch(Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
	/**
	 * The extractor is closed before the temp path is deleted because it holds the package opened
	 * on that path. If close throws, the delete is skipped, since both steps share one try block.
	 */
	private static List<MexTextLine> linesOfDocx(String filepath) {
		OPCPackage pkg = null;
		POIXMLTextExtractor extractor = null;
		String tempPath = IOUtil.tempFileOf(filepath);
		try {
			pkg = POIXMLDocument.openPackage(tempPath);
			extractor = new XWPFWordExtractor(pkg);
			String txt = extractor.getText();
			List<String> lines = StrUtil.splitByNewLine(txt, true);
			List<MexTextLine> mlines = Lists.newArrayList();
			for (int k = 0; k < lines.size(); k++) {
				mlines.add(new MexTextLine(k + 1, filepath, lines.get(k)));
			}
			return mlines;
		} catch(Exception ex) {
			D.pl("While reading " + filepath);
			ex.printStackTrace();
			return null;
		} finally {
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
