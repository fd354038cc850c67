package com.vp.instantgenerator.php.extensions;

/**
 * The functions that the PHP manual lists under "Ovrimos SQL Functions".
 */
public class PhpOvrimosSqlExtension extends PhpExtension {

	/**
	 * No getPredefinedConstants override here, so the PhpExtension version applies to this
	 * section.
	 */
	public String getName() {
		return "Ovrimos SQL Functions";
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * ovrimos_result_all comes before ovrimos_result. ovrimos_exec and ovrimos_execute are two
	 * distinct entries.
	 */
	public static String[] FUNCTIONS = new String[] {
		"ovrimos_close", "ovrimos_commit", "ovrimos_connect", "ovrimos_cursor", "ovrimos_exec",
		"ovrimos_execute", "ovrimos_fetch_into", "ovrimos_fetch_row", "ovrimos_field_len",
		"ovrimos_field_name", "ovrimos_field_num", "ovrimos_field_type", "ovrimos_free_result",
		"ovrimos_longreadlen", "ovrimos_num_fields", "ovrimos_num_rows", "ovrimos_prepare",
		"ovrimos_result_all", "ovrimos_result", "ovrimos_rollback"
	};
}
