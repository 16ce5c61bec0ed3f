/*
 * Tests Word reading and page counts, and holds helpers that the other msoffice tests share.
 * sample resolves a name under src/test/resources, brokenFile writes a junk file with a given
 * extension, and tempCopies counts mex copies in the temp directory.
 */
package com.beldavan.msoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.beldavan.basic.domain.MexTextLine;
import com.beldavan.basic.exception.MexException;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class WordTextReaderTest {

	static String sample(String name) {
		return new File("src/test/resources", name).getPath();
	}

	@Test
	public void readsParagraphsOfDocAndDocx() {
		WordTextReader reader = new WordTextReader();
		for (String name : new String[] {"word.doc", "word.docx"}) {
			assertTrue(reader.isGood(sample(name)));
			List<MexTextLine> lines = reader.linesOf(sample(name));
			// Each sample holds three paragraphs, the third on page two, and both formats must
			// give the same lines.
			assertEquals(3, lines.size());
			assertEquals(1, lines.get(0).getLineNo());
			assertEquals("First paragraph of page one.", lines.get(0).getText());
			assertEquals(3, lines.get(2).getLineNo());
			assertEquals("Only paragraph of page two.", lines.get(2).getText());
		}
	}

	@Test
	public void pagesOfDocxIsStoredCountAndOthersGiveMinusOne() {
		// Only the .docx yields a count, 2 here. A .doc and an unknown extension give -1.
		assertEquals(2, MsWordHelper.pagesOf(sample("word.docx")));
		assertEquals(2, MsPptHelper.pagesOf(sample("word.docx")));
		assertEquals(-1, MsWordHelper.pagesOf(sample("word.doc")));
		assertEquals(-1, MsWordHelper.pagesOf("notes.txt"));
	}

	/**
	 * A .docx with junk content makes pagesOf throw MexException instead of returning -1.
	 */
	@Test(expected = MexException.class)
	public void pagesOfBrokenDocxThrows() throws Exception {
		MsWordHelper.pagesOf(brokenFile(".docx"));
	}

	@Test
	public void unsupportedOrBrokenFileGivesNullAndLeavesNoCopy() throws Exception {
		// The count of copies is taken before and after. An equal count shows each temporary copy
		// was deleted even when reading failed.
		int copies = tempCopies();
		assertNull(MsWordHelper.linesOf("notes.txt"));
		assertNull(MsWordHelper.linesOf(brokenFile(".doc")));
		assertNull(MsWordHelper.linesOf(brokenFile(".docx")));
		assertEquals(copies, tempCopies());
	}

	static int tempCopies() {
		// IOUtil.tempFileOf names its copies mex*.tmp
		return new File(System.getProperty("java.io.tmpdir")).list((dir, name) -> name.startsWith("mex")).length;
	}

	static String brokenFile(String extension) throws Exception {
		File file = File.createTempFile("broken", extension);
		// deleteOnExit removes the junk file when the JVM exits. The "broken" prefix keeps it out
		// of the mex count that tempCopies takes.
		file.deleteOnExit();
		Files.write(file.toPath(), "not an Office file".getBytes("UTF-8"));
		return file.getPath();
	}

}
