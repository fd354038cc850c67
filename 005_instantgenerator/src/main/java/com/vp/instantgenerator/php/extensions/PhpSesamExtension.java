package com.vp.instantgenerator.php.extensions;

/**
 * The functions that the PHP manual lists under "SESAM Database Functions".
 */
public class PhpSesamExtension extends PhpExtension {

	/**
	 * No getPredefinedConstants override here, so the inherited PhpExtension method applies.
	 */
	public String getName() {
		return "SESAM Database Functions";
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Every name has the sesam_ prefix, and the list is in lexicographic order.
	 */
	public static String[] FUNCTIONS = new String[] {
		"sesam_affected_rows", "sesam_commit", "sesam_connect", "sesam_diagnostic",
		"sesam_disconnect", "sesam_errormsg", "sesam_execimm", "sesam_fetch_array",
		"sesam_fetch_result", "sesam_fetch_row", "sesam_field_array", "sesam_field_name",
		"sesam_free_result", "sesam_num_fields", "sesam_query", "sesam_rollback", "sesam_seek_row",
		"sesam_settransaction"
	};
}
