/*
 * Text reader for Word documents: isGood accepts paths FileUtil recognises as either Word format,
 * and linesOf delegates to MsWordHelper.linesOf, which picks the matching format-specific parser.
 */
package com.beldavan.msoffice;

import com.beldavan.basic.component.text.TextReader;
import com.beldavan.basic.domain.MexTextLine;
import com.beldavan.basic.tool.C;
import com.beldavan.basic.util.FileUtil;

import java.util.List;

public class WordTextReader extends TextReader {

	@Override
	public List<MexTextLine> linesOf(String filepath) {
		C.msg("== reading word: {0}== ", filepath);
		return MsWordHelper.linesOf(filepath);
	}

	@Override
	public boolean isGood(String filepath) {
		return FileUtil.isWord(filepath) || FileUtil.isWordX(filepath);
	}
	
}
