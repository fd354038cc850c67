package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "Forms Data Format Functions".
 */
public class PhpFdfExtension extends PhpExtension {

	public String getName() {
		return "Forms Data Format Functions";
	}

	/**
	 * Returns the shared array. Both arrays here are public, non-final and editable by any caller.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Kept in the manual's mixed case, unlike the all-caps constants of the other extensions.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"FDFValue", "FDFStatus", "FDFFile", "FDFID", "FDFFf", "FDFSetFf", "FDFClearFf", "FDFFlags",
		"FDFSetF", "FDFClrF", "FDFAP", "FDFAS", "FDFAction", "FDFAA", "FDFAPRef", "FDFIF", "FDFEnter",
		"FDFExit", "FDFDown", "FDFUp", "FDFFormat", "FDFValidate", "FDFKeystroke", "FDFCalculate",
		"FDFNormalAP", "FDFRolloverAP", "FDFDownAP"
	};

	/**
	 * Not in strict order: "fdf_open_string" precedes "fdf_open", so these arrays cannot be
	 * binary-searched as they stand.
	 */
	public static String[] FUNCTIONS = new String[] {
		"fdf_add_doc_javascript", "fdf_add_template", "fdf_close", "fdf_create", "fdf_enum_values",
		"fdf_errno", "fdf_error", "fdf_get_ap", "fdf_get_attachment", "fdf_get_encoding",
		"fdf_get_file", "fdf_get_flags", "fdf_get_opt", "fdf_get_status", "fdf_get_value",
		"fdf_get_version", "fdf_header", "fdf_next_field_name", "fdf_open_string", "fdf_open",
		"fdf_remove_item", "fdf_save_string", "fdf_save", "fdf_set_ap", "fdf_set_encoding",
		"fdf_set_file", "fdf_set_flags", "fdf_set_javascript_action", "fdf_set_on_import_javascript",
		"fdf_set_opt", "fdf_set_status", "fdf_set_submit_form_action", "fdf_set_target_frame",
		"fdf_set_value", "fdf_set_version"
	};
}
