/*
 * Tests EscapeConverter's static escape and unescape helpers against literal expected strings, and
 * checks what its main prints by redirecting System.out through the shared printed helper. The
 * cases cover doubling each listed character, unescaping with one or several escape characters,
 * null read as empty, and a trailing lone escape being dropped.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class EscapeConverterTest {

	/** Runs a program's main and returns what it prints. */
	static String printed(Runnable main) {
		PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true));
		try {
			main.run();
		} finally {
			// Restoring System.out in finally means a main that throws cannot leave later tests
			// writing into this buffer.
			System.setOut(out);
		}
		return b.toString();
	}

	@Test
	public void escapesEachListedCharacter() {
		assertEquals("a**b*;c", EscapeConverter.escape("a*b;c", "*;", '*'));
	}

	@Test
	public void unescapesWithOneOrSeveralEscapeCharacters() {
		assertEquals("a*b;c", EscapeConverter.unescape("a**b*;c", '*'));
		assertEquals("a;b*c", EscapeConverter.unescape("a*;b\\*c", "*\\"));
	}

	@Test
	public void mainPrintsRoundTrip() {
		String out = printed(() -> EscapeConverter.main(new String[0]));
		assertTrue(out.contains("escaped : [abc**bbx*;***;xyz****ddd]"));
		assertTrue(out.contains("new     : [abc*bbx;*;xyz**ddd]"));
	}

	@Test
	public void nullCountsAsEmpty() {
		assertEquals("", EscapeConverter.escape(null, "*", '*'));
		assertEquals("", EscapeConverter.unescape(null, '*'));
	}

	@Test
	public void trailingLoneEscapeIsLost() {
		assertEquals("ab", EscapeConverter.unescape("ab*", '*'));
	}
}
