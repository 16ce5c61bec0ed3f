/*
 * Text reader for legacy .ppt presentations: isGood accepts only paths FileUtil classifies as ppt,
 * and linesOf delegates to MsPptHelper.linesOf, which gives one record per slide text run.
 */
package com.beldavan.msoffice;

import com.beldavan.basic.component.text.TextReader;
import com.beldavan.basic.domain.MexTextLine;
import com.beldavan.basic.tool.C;
import com.beldavan.basic.util.FileUtil;

import java.util.List;

public class PptTextReader extends TextReader {

	@Override
	public List<MexTextLine> linesOf(String filepath) {
		C.msg("== reading ppt: {0}== ", filepath);
		return MsPptHelper.linesOf(filepath);
	}

	@Override
	public boolean isGood(String filepath) {
		return FileUtil.isPpt(filepath);
	}
	
}
