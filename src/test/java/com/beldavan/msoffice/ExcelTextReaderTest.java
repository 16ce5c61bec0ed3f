/*
 * Checks ExcelTextReader on sample .xls and .xlsx workbooks, and checks that MsExcelHelper gives
 * null for refused or unreadable files.
 */
package com.beldavan.msoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Lists;
import com.beldavan.basic.domain.MexTextLine;

import java.util.List;

import org.junit.Test;

public class ExcelTextReaderTest {

	@Test
	public void readsSheetNamesAndRowsOfXlsAndXlsx() {
		ExcelTextReader reader = new ExcelTextReader();
		for (String name : new String[] {"book.xls", "book.xlsx"}) {
			String path = WordTextReaderTest.sample(name);
			assertTrue(reader.isGood(path));
			List<String> texts = Lists.newArrayList();
			for (MexTextLine line : reader.linesOf(path)) {
				texts.add(line.getText());
				// Each line number must equal its position counting from 1, so the numbering has
				// no gaps or repeats.
				assertEquals(texts.size(), line.getLineNo());
			}
			// each sheet's name comes before its rows, cells tab-separated
			int last = -1;
			for (String text : new String[] {"Fruits", "Name\tCount", "Apple\t3", "Towns", "Paris\tFrance"}) {
				// A missing text gives indexOf -1, which can never exceed last (which starts at
				// -1), so absence fails as surely as wrong order.
				assertTrue(texts.toString(), last < texts.indexOf(text));
				last = texts.indexOf(text);
			}
		}
	}

	@Test
	public void unsupportedOrBrokenFileGivesNull() throws Exception {
		// A .csv path is refused by its extension before any file is opened, so no such file needs
		// to exist.
		assertNull(MsExcelHelper.linesOf("notes.csv"));
		// Broken files have a real extension but junk content, so they pass the extension check
		// and reach the catch path.
		assertNull(MsExcelHelper.linesOf(WordTextReaderTest.brokenFile(".xls")));
		assertNull(MsExcelHelper.linesOf(WordTextReaderTest.brokenFile(".xlsx")));
	}

}
