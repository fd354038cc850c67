/*
 * Lists the xattr extension's flag constant names and its five extended-attribute function names,
 * returned by the accessors with a fixed label.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpXattrExtension extends PhpExtension {

	/**
	 * Four flag names, kept as strings only.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] { "XATTR_ROOT",
			"XATTR_DONTFOLLOW", "XATTR_CREATE", "XATTR_REPLACE"

	};

	public static String[] FUNCTIONS = new String[] { "xattr_get",
			"xattr_list", "xattr_remove", "xattr_set", "xattr_supported"

	};

	public String getName() {
		return "xattr Functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
