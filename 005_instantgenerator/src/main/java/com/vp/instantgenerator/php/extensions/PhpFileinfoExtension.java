/*
 * Supplies the Fileinfo group's constants and functions. PhpExtension matches a word against them
 * ignoring case, and PhpExtensionUtilities queries this class in registration order.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpFileinfoExtension extends PhpExtension {
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}
	
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
	
	public String getName() {
		return "Fileinfo Functions";
	}
	
	/**
	 * For example, fileinfo_mime matches FILEINFO_MIME.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] { "FILEINFO_NONE", "FILEINFO_SYMLINK", "FILEINFO_MIME", "FILEINFO_COMPRESS", "FILEINFO_DEVICES", "FILEINFO_CONTINUE", "FILEINFO_PRESERVE_ATIME", "FILEINFO_RAW"
 }
;
	
	public static String[] FUNCTIONS = new String[] { "finfo_buffer", "finfo_close", "finfo_file", "finfo_open", "finfo_set_flags"
 }
;
}
