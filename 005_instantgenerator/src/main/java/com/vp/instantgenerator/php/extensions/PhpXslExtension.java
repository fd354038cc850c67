/*
 * Lists the XSL extension's constant names and label; it declares a constants array but no
 * function list.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpXslExtension extends PhpExtension {

	/**
	 * Three XSL_CLONE_* names followed by library version names.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
			"XSL_CLONE_AUTO", "XSL_CLONE_NEVER", "XSL_CLONE_ALWAYS",
			"LIBXSLT_VERSION", "LIBXSLT_DOTTED_VERSION", "LIBEXSLT_VERSION",
			"LIBEXSLT_DOTTED_VERSION"

	};

	public String getName() {
		return "XSL functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

}
