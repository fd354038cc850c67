/*
 * Names the Rar group and gives the PhpExtension base class five RAR_HOST_ constant names through
 * getPredefinedConstants and four rar_ function names through getFunctions, both returned as the
 * shared static arrays.
 */
package com.vp.instantgenerator.php.extensions;

/**
 * PHP Extension for Rar Functions
 * 
 */
public class PhpRarExtension extends PhpExtension {

	public static String[] PREDEFINED_CONSTANTS = new String[] { "RAR_HOST_MSDOS", "RAR_HOST_OS2", "RAR_HOST_WIN32",
			"RAR_HOST_UNIX", "RAR_HOST_BEOS" };
	public static String[] FUNCTIONS = new String[] { "rar_close", "rar_entry_get", "rar_list", "rar_open" };

	@Override
	public String getName() {
		return "Rar Functions";
	}

	@Override
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	@Override
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
