/*
 * Text reader for spreadsheet files: isGood accepts paths FileUtil recognises as either Excel
 * format, and linesOf hands the path to MsExcelHelper for line extraction.
 */
package com.beldavan.msoffice;

import com.beldavan.basic.component.text.TextReader;
import com.beldavan.basic.domain.MexTextLine;
import com.beldavan.basic.tool.C;
import com.beldavan.basic.util.FileUtil;

import java.util.List;

public class ExcelTextReader extends TextReader {

	@Override
	public List<MexTextLine> linesOf(String filepath) {
		C.msg("== reading xls: {0}== ", filepath);
		return MsExcelHelper.linesOf(filepath);
	}

	@Override
	public boolean isGood(String filepath) {
		return FileUtil.isExcel(filepath) || FileUtil.isExcelX(filepath);
	}
	
}
