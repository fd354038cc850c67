package app.ui;

/**
 * Reads space-separated tokens off the front of a buffer (ResizeViewHandler reads "cell x y").
 */
public final class TokenUtil {

	private TokenUtil() {
	}

	/** Removes and returns the buffer's first token; leading spaces are skipped, "" when none is left. */
	public static String nextToken(StringBuffer buf) {
		int start = 0;
		// Spaces only; tabs and other whitespace belong to the token.
		while (start < buf.length() && buf.charAt(start) == ' ') {
			start++;
		}
		int end = start;
		while (end < buf.length() && buf.charAt(end) != ' ') {
			end++;
		}
		String token = buf.substring(start, end);
		// The token and the spaces before it are removed, and the space after it stays. For "cell
		// 10 20" this returns "cell" and leaves " 10 20", whose space the next call skips.
		buf.delete(0, end);
		// When nothing is left this is "", and the buffer is unchanged.
		return token;
	}
}
