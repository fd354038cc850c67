package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "mSQL Functions".
 */
public class PhpMsqlExtension extends PhpExtension {

	public String getName() {
		return "mSQL Functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Three fetch-mode names, each with the MSQL_ prefix and none with MSSQL_, so they stay
	 * distinct from the SQL Server list.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"MSQL_ASSOC", "MSQL_NUM", "MSQL_BOTH"
	};

	/**
	 * Old and new spellings sit side by side as separate entries, e.g. msql_fieldname and
	 * msql_field_name. The bare name msql, equal to the prefix itself, comes last.
	 */
	public static String[] FUNCTIONS = new String[] {
		"msql_affected_rows", "msql_close", "msql_connect", "msql_create_db", "msql_createdb",
		"msql_data_seek", "msql_db_query", "msql_dbname", "msql_drop_db", "msql_error",
		"msql_fetch_array", "msql_fetch_field", "msql_fetch_object", "msql_fetch_row",
		"msql_field_flags", "msql_field_len", "msql_field_name", "msql_field_seek",
		"msql_field_table", "msql_field_type", "msql_fieldflags", "msql_fieldlen", "msql_fieldname",
		"msql_fieldtable", "msql_fieldtype", "msql_free_result", "msql_list_dbs", "msql_list_fields",
		"msql_list_tables", "msql_num_fields", "msql_num_rows", "msql_numfields", "msql_numrows",
		"msql_pconnect", "msql_query", "msql_regcase", "msql_result", "msql_select_db",
		"msql_tablename", "msql"
	};
}
