package com.beldavan.basic.component.text;

import com.beldavan.basic.domain.MexTextLine;

import java.util.List;

/**
 * Reads the text of the files it accepts: a caller asks isGood first, then linesOf.
 */
public abstract class TextReader {

	public abstract List<MexTextLine> linesOf(String filepath);

	public abstract boolean isGood(String filepath);

}
