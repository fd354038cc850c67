package com.vp.instantgenerator.php.extensions;

/**
 * The functions that the PHP manual lists under "CCVS API Functions".
 */
public class PhpCcvsExtension extends PhpExtension {

	public String getName() {
		return "CCVS API Functions";
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Sixteen lower-case names. There is no getPredefinedConstants override, so the PhpExtension
	 * default applies.
	 */
	public static String[] FUNCTIONS = new String[] {
		"ccvs_add", "ccvs_auth", "ccvs_command", "ccvs_count", "ccvs_delete", "ccvs_done",
		"ccvs_init", "ccvs_lookup", "ccvs_new", "ccvs_report", "ccvs_return", "ccvs_reverse",
		"ccvs_sale", "ccvs_status", "ccvs_textvalue", "ccvs_void"
	};
}
