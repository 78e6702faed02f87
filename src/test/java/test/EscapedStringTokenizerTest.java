/*
 * Tests EscapedStringTokenizer by draining each tokenizer into a list and comparing it with the
 * expected split. A delimiter preceded by an escape character stays inside its token with the
 * escape kept, so "Th*;is;a" yields "Th*;is" and "a". Other cases cover null input, empty tokens
 * between adjacent delimiters, a character in both sets, and nextToken returning null once
 * exhausted. The main test reuses EscapeConverterTest.printed.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EscapedStringTokenizerTest {

	private static List<String> tokens(EscapedStringTokenizer stok) {
		List<String> l = new ArrayList<String>();
		while (stok.hasMoreTokens())
			l.add(stok.nextToken());
		return l;
	}

	@Test
	public void splitsOnUnescapedDelimiters() {
		assertEquals(Arrays.asList("Th*;is", "a"),
				tokens(new EscapedStringTokenizer("Th*;is;a", ';', '*')));
		// In "b**;c" the first '*' escapes the second rather than the ';', so that ';' still
		// splits and the token keeps both stars.
		assertEquals(Arrays.asList("a", "b**", "c"),
				tokens(new EscapedStringTokenizer("a,b**;c", ",;", "*")));
	}

	@Test
	public void mainPrintsTokens() {
		String out = EscapeConverterTest.printed(() -> EscapedStringTokenizer.main(new String[0]));
		assertTrue(out.contains("token : [Th*;is is]"));
		assertTrue(out.contains("token : [bbaz]"));
	}

	@Test
	public void nullSourceHasNoTokens() {
		assertFalse(new EscapedStringTokenizer(null, ";", "*").hasMoreTokens());
	}

	@Test
	public void delimiterRules() {
		// adjacent delimiters give an empty token, a trailing one no empty last token
		assertEquals(Arrays.asList("a", "", "b"), tokens(new EscapedStringTokenizer("a;;b;", ';', '*')));
		// a character in both sets splits
		assertEquals(Arrays.asList("a", "b"), tokens(new EscapedStringTokenizer("a;b", ";", ";*")));
	}

	@Test
	public void nextTokenIsNullWhenNoneLeft() {
		EscapedStringTokenizer stok = new EscapedStringTokenizer("a", ';', '*');
		assertEquals("a", stok.nextToken());
		assertNull(stok.nextToken());
	}
}
