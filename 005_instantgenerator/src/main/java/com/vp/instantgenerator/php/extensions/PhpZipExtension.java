package com.vp.instantgenerator.php.extensions;

/**
 * The functions that the PHP manual lists under "Zip File Functions".
 */
public class PhpZipExtension extends PhpExtension {

	/**
	 * The name is the manual's section title, as in the class comment.
	 */
	public String getName() {
		return "Zip File Functions";
	}

	/**
	 * Only getFunctions is overridden, because there are no constants.
	 */
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	public static String[] FUNCTIONS = new String[] {
		"zip_close", "zip_entry_close", "zip_entry_compressedsize", "zip_entry_compressionmethod",
		"zip_entry_filesize", "zip_entry_name", "zip_entry_open", "zip_entry_read", "zip_open",
		"zip_read"
	};
}
