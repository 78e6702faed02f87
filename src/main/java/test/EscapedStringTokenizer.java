/*
 * Splits a string into tokens at delimiter characters, but not at a delimiter that follows an
 * unpaired escape character, and returns each token with its escape characters left in. The
 * constructor sets the buffer and bounds, then nextToken moves startIndex past each token and its
 * delimiter. Consecutive delimiters give empty tokens.
 */
package test;

public class EscapedStringTokenizer {
	private StringBuffer buf;
	private String delim;
	private String escapeChar;
	private int startIndex;
	private int maxStartIndex;

	public EscapedStringTokenizer(String source, char delimeter,
			char escapeCharacter) {
		this(source, String.valueOf(delimeter), String
				.valueOf(escapeCharacter));
	}

	public EscapedStringTokenizer(String source, String delimeter,
			String escapeCharacter) {
		super();
		if (source == null)
			this.buf = new StringBuffer();
		else
			this.buf = new StringBuffer(source);

		if (delimeter == null)
			this.delim = "";
		else
			this.delim = delimeter;

		if (escapeCharacter == null)
			this.escapeChar = "";
		else
			this.escapeChar = escapeCharacter;

		startIndex = 0;
		// For an empty or null source this is -1, so hasMoreTokens is false at once.
		maxStartIndex = buf.length() - 1;
		println("string = " + buf.toString());
		println("current start index = " + startIndex);
		println("maximum start index = " + maxStartIndex);

	}

	public synchronized boolean hasMoreTokens() {
		return startIndex <= maxStartIndex;
	}

	public synchronized String nextToken() {
		String st = null;
		if (!hasMoreTokens()) {
			return null;
		}

		boolean prevesc = false;
		int cur = startIndex;
		// A pair of escapes cancels, so in "a**;b" the ';' ends token "a**", while "Th*;is;x"
		// first yields "Th*;is".
		for (; cur <= maxStartIndex; cur++) {
			char c = buf.charAt(cur);
			if (delim.indexOf(c) != -1) {
				if (prevesc != true) {
					break;
				} else {
					prevesc = false;
				}
			} else {
				if (escapeChar.indexOf(c) != -1) {
					if (prevesc == true) {
						prevesc = false;
					} else {
						prevesc = true;
					}
				} else {
					if (prevesc == true) {
						prevesc = false;
					}
				}
			}
		}
		println(" - start:" + startIndex + ",end:" + cur);
		if ((startIndex < 0) || (cur > (maxStartIndex + 1))) {
			st = null;
		} else {
			st = buf.substring(startIndex, cur);
		}
		// Steps over the delimiter, so "a;" gives startIndex 2, past maxStartIndex 1, and no empty
		// last token.
		startIndex = cur + 1;
		return st;
	}

	private static synchronized void println(String str) {
		System.out.println(str);
	}

	public static void main(String[] args) {
		EscapedStringTokenizer stok = new EscapedStringTokenizer(
				"Th*;is is;a string;;abc;*bb xyz;**;bbaz", ";", "*");
		while (stok.hasMoreTokens())
			println("token : [" + stok.nextToken() + "]");
	}
}
