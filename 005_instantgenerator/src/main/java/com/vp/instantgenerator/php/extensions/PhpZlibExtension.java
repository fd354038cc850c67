package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "Zlib Compression Functions".
 */
public class PhpZlibExtension extends PhpExtension {

	/**
	 * The name is the manual's section title, as in the class comment.
	 */
	public String getName() {
		return "Zlib Compression Functions";
	}

	/**
	 * Overridden because this section lists two constants as well as functions.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * The getter returns this array itself, so a change to it is seen by every instance.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"FORCE_GZIP", "FORCE_DEFLATE"
	};

	public static String[] FUNCTIONS = new String[] {
		"gzclose", "gzcompress", "gzdeflate", "gzencode", "gzeof", "gzfile", "gzgetc", "gzgets",
		"gzgetss", "gzinflate", "gzopen", "gzpassthru", "gzputs", "gzread", "gzrewind", "gzseek",
		"gztell", "gzuncompress", "gzwrite", "readgzfile", "zlib_get_coding_type"
	};
}
