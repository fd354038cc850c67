package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "Oracle 8 functions".
 */
public class PhpOci8Extension extends PhpExtension {

	public String getName() {
		return "Oracle 8 functions";
	}

	/**
	 * Returns the shared static array, not a copy.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Two prefixes share this list, OCI_ first and then SQLT_. Filtering on OCI_ alone returns
	 * only part of the section.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"OCI_DEFAULT", "OCI_DESCRIBE_ONLY", "OCI_COMMIT_ON_SUCCESS", "OCI_EXACT_FETCH", "OCI_SYSDATE",
		"OCI_B_BFILE", "OCI_B_CFILEE", "OCI_B_CLOB", "OCI_B_BLOB", "OCI_B_ROWID", "OCI_B_CURSOR",
		"OCI_B_NTY", "OCI_B_BIN", "OCI_B_INT", "OCI_B_NUM", "OCI_FETCHSTATEMENT_BY_COLUMN",
		"OCI_FETCHSTATEMENT_BY_ROW", "OCI_ASSOC", "OCI_NUM", "OCI_BOTH", "OCI_RETURN_NULLS",
		"OCI_RETURN_LOBS", "OCI_DTYPE_FILE", "OCI_DTYPE_LOB", "OCI_DTYPE_ROWID", "OCI_D_FILE",
		"OCI_D_LOB", "OCI_D_ROWID", "OCI_SYSOPER", "OCI_SYSDBA", "OCI_TEMP_CLOB", "OCI_TEMP_BLOB",
		"SQLT_BFILEE", "SQLT_CFILEE", "SQLT_CLOB", "SQLT_BLOB", "SQLT_RDD", "SQLT_NTY", "SQLT_LNG",
		"SQLT_LBI", "SQLT_BIN", "SQLT_NUM", "SQLT_INT", "SQLT_AFC", "SQLT_CHR", "SQLT_VCS",
		"SQLT_AVC", "SQLT_STR", "SQLT_LVC", "SQLT_FLT", "SQLT_UIN", "SQLT_ODT"
	};

	/**
	 * Both naming styles are kept as separate entries: the underscored oci_ names first, then the
	 * run-together ones such as ocifetchinto. A name check has to accept either. Since oci_fetch
	 * follows oci_fetch_row, the order is not plain lexicographic.
	 */
	public static String[] FUNCTIONS = new String[] {
		"oci_bind_array_by_name", "oci_bind_by_name", "oci_cancel", "oci_close", "oci_commit",
		"oci_connect", "oci_define_by_name", "oci_error", "oci_execute", "oci_fetch_all",
		"oci_fetch_array", "oci_fetch_assoc", "oci_fetch_object", "oci_fetch_row", "oci_fetch",
		"oci_field_is_null", "oci_field_name", "oci_field_precision", "oci_field_scale",
		"oci_field_size", "oci_field_type_raw", "oci_field_type", "oci_free_statement",
		"oci_internal_debug", "oci_lob_copy", "oci_lob_is_equal", "oci_new_collection",
		"oci_new_connect", "oci_new_cursor", "oci_new_descriptor", "oci_num_fields", "oci_num_rows",
		"oci_parse", "oci_password_change", "oci_pconnect", "oci_result", "oci_rollback",
		"oci_server_version", "oci_set_prefetch", "oci_statement_type", "ocibindbyname",
		"ocicolumnname", "ocicolumnsize", "ocicolumntype", "ocicommit", "ocidefinebyname", "ocierror",
		"ociexecute", "ocifetch", "ocifetchinto", "ocifetchstatement", "ocifreestatement",
		"ocilogoff", "ocilogon", "ocinewcursor", "ocinewdescriptor", "ocinlogon", "ocinumcols",
		"ociparse", "ociplogon", "ociresult", "ocirollback", "ocirowcount", "ociserverversion",
		"ocistatementtype"
	};
}
