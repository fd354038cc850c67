package com.vp.instantgenerator.php.extensions;

/**
 * The functions that the PHP manual lists under "Bzip2 Compression Functions".
 */
public class PhpBzip2Extension extends PhpExtension {

	public String getName() {
		return "Bzip2 Compression Functions";
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Public and non-final, so any code can reassign or edit the list that getFunctions returns.
	 */
	public static String[] FUNCTIONS = new String[] {
		"bzclose", "bzcompress", "bzdecompress", "bzerrno", "bzerror", "bzerrstr", "bzflush",
		"bzopen", "bzread", "bzwrite"
	};
}
