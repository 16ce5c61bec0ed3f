/*
 * Checks PptTextReader and MsPptHelper.linesOf2 against one sample deck whose texts span three
 * slides.
 */
package com.beldavan.msoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldavan.basic.domain.MexTextLine;

import java.util.List;

import org.junit.Test;

public class PptTextReaderTest {

	static final String SLIDES = WordTextReaderTest.sample("slides.ppt");

	@Test
	public void readsEachTextRunTaggedWithItsSlide() {
		PptTextReader reader = new PptTextReader();
		assertTrue(reader.isGood(SLIDES));
		List<MexTextLine> lines = reader.linesOf(SLIDES);
		// The expected values show the reader prefixing each text with its slide tag. The line
		// number is the slide number, so two texts on one slide share a number.
		String[] texts = {"S1: Fruits", "S1: Apples and pears", "S2: Towns", "S3: Seas", "S3: North Sea"};
		int[] numbers = {1, 1, 2, 3, 3};
		assertEquals(texts.length, lines.size());
		for (int k = 0; k < texts.length; k++) {
			assertEquals(texts[k], lines.get(k).getText());
			assertEquals(numbers[k], lines.get(k).getLineNo());
		}
	}

	@Test
	public void linesOf2ReadsTheTextThroughTheExtractor() {
		// linesOf2, by contrast, numbers the five texts 1 to 5 in order and adds no slide prefix.
		List<MexTextLine> lines = MsPptHelper.linesOf2(SLIDES);
		assertEquals(5, lines.size());
		assertEquals(1, lines.get(0).getLineNo());
		assertEquals("Fruits", lines.get(0).getText());
		assertEquals(5, lines.get(4).getLineNo());
		assertEquals("North Sea", lines.get(4).getText());
	}

}
