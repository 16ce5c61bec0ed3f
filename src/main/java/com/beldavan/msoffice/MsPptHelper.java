/*
 * Turns legacy binary PowerPoint files into numbered MexTextLine records using Apache POI. Both
 * line readers parse the path IOUtil.tempFileOf returns instead of the original path. They delete
 * that path in a finally block on success or failure, and they signal errors by returning null
 * rather than throwing.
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
import org.apache.poi.hslf.HSLFSlideShow;
import org.apache.poi.hslf.extractor.PowerPointExtractor;
import org.apache.poi.hslf.model.Slide;
import org.apache.poi.hslf.model.TextRun;
import org.apache.poi.hslf.usermodel.SlideShow;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

public class MsPptHelper {
	
	public static int pagesOf(String filepath) {
		if (FileUtil.isWord(filepath)) {
			return -1;
		} else if (FileUtil.isWordX(filepath)) {
			return pagesOfDocx(filepath);
		} else {
			XXXUtil.alert("Deal with .doc or .docx file only, can't accept " + filepath);
			return -1;
		} 
		
	}
	
	/**
	 * Any failure is rethrown wrapped in MexException; revert closes the package without saving,
	 * leaving the file unchanged.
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
	
	public static List<MexTextLine> linesOf2(String filepath) {
		String tempPath = IOUtil.tempFileOf(filepath);
		PowerPointExtractor extractor = null;
		try {
			extractor = new PowerPointExtractor(new FileInputStream(tempPath));
			String text = extractor.getText();
			D.pl(text);
			List<String> lines = StrUtil.splitByNewLine(text, true);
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
	 * Emits one record per text run, so a slide with three text boxes yields three records. All
	 * three carry the slide's 1-based number as their line number, and text from the second slide
	 * is prefixed with S2: .
	 */
	public static List<MexTextLine> linesOf(String filepath) {
		String tempPath = IOUtil.tempFileOf(filepath);
		try {
			HSLFSlideShow ss = new HSLFSlideShow(new FileInputStream(tempPath));
			SlideShow slideShow = new SlideShow(ss);
			Slide[] slides = slideShow.getSlides();
			List<MexTextLine> mlines = Lists.newArrayList();
			for (int k = 0; k < slides.length; k++) {
				TextRun[] runs = slides[k].getTextRuns();
				for (int j =0; j < runs.length; j++) {
					String line = "S" + (k + 1) + ": " + runs[j].getText();
					mlines.add(new MexTextLine(k + 1, filepath, line)); 
				}
			}
			return mlines;
		} catch(Exception ex) {
			D.pl("While reading " + filepath);
			ex.printStackTrace();
			return null;
		} finally {
			try {
				// A failed delete is only printed, so it never replaces the list or the null
				// already being returned.
				Files.delete(Paths.get(tempPath));
			} catch(Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
}
