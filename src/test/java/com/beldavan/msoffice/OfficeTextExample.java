package com.beldavan.msoffice;

import com.google.common.collect.Lists;
import com.beldavan.basic.component.text.TextReader;
import com.beldavan.basic.domain.MexTextLine;
import com.beldavan.basic.util.FileUtil;
import com.beldavan.basic.util.XXXUtil;

import java.util.List;

/**
 * The library's caller, as an example (not packaged): for each path given, the reader that
 * accepts the file prints its numbered lines; a Word file also gets its page count, and a file
 * that no reader accepts gets an alert.
 */
public class OfficeTextExample {

	public static void main(String[] args) {
		List<TextReader> readers = Lists.newArrayList(new WordTextReader(), new PptTextReader(), new ExcelTextReader());
		for (String filepath : args) {
			TextReader reader = null;
			for (TextReader candidate : readers) {
				if (candidate.isGood(filepath)) {
					reader = candidate;
					break;
				}
			}
			if (reader == null) {
				XXXUtil.alert("No reader accepts " + filepath);
				continue;
			}
			List<MexTextLine> lines = reader.linesOf(filepath);
			if (lines != null) {
				for (MexTextLine line : lines) {
					System.out.println(line.getLineNo() + "\t" + line.getText());
				}
			}
			if (FileUtil.isWord(filepath) || FileUtil.isWordX(filepath)) {
				System.out.println("pages: " + MsWordHelper.pagesOf(filepath));
			}
		}
	}

}
