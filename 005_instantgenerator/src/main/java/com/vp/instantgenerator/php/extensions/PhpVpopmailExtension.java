/*
 * Lists the vpopmail extension's function names and label for one extension entry, with no
 * constants array.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpVpopmailExtension extends PhpExtension {
	/**
	 * Variants ending in _ex sit next to their base names, e.g. vpopmail_add_domain_ex before
	 * vpopmail_add_domain; both are kept as separate entries.
	 */
	public static String[] FUNCTIONS = new String[] {
			"vpopmail_add_alias_domain_ex", "vpopmail_add_alias_domain",
			"vpopmail_add_domain_ex", "vpopmail_add_domain",
			"vpopmail_add_user", "vpopmail_alias_add",
			"vpopmail_alias_del_domain", "vpopmail_alias_del",
			"vpopmail_alias_get_all", "vpopmail_alias_get",
			"vpopmail_auth_user", "vpopmail_del_domain_ex",
			"vpopmail_del_domain", "vpopmail_del_user", "vpopmail_error",
			"vpopmail_passwd", "vpopmail_set_user_quota"

	};

	public String getName() {
		return "vpopmail Functions";
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
