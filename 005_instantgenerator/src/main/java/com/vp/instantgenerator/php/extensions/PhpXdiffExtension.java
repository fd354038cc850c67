/*
 * Holds the xdiff extension's two patch-mode constant names and its ten diff, patch and merge
 * function names, each served by an accessor from a static array.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpXdiffExtension extends PhpExtension {

	public static String[] PREDEFINED_CONSTANTS = new String[] {
			"XDIFF_PATCH_NORMAL", "XDIFF_PATCH_REVERSE"

	};

	/**
	 * Each file_ name has a string_ counterpart in the same order.
	 */
	public static String[] FUNCTIONS = new String[] { "xdiff_file_diff_binary",
			"xdiff_file_diff", "xdiff_file_merge3", "xdiff_file_patch_binary",
			"xdiff_file_patch", "xdiff_string_diff_binary",
			"xdiff_string_diff", "xdiff_string_merge3",
			"xdiff_string_patch_binary", "xdiff_string_patch"

	};

	public String getName() {
		return "xdiff Functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
