package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "Microsoft SQL Server Functions".
 */
public class PhpMsSqlServerExtension extends PhpExtension {

	public String getName() {
		return "Microsoft SQL Server Functions";
	}

	/**
	 * Returns the shared array itself, so a caller that edits the result changes it for everyone.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Only the first three names carry the MSSQL_ prefix. Type names such as SQLINT4 have none, so
	 * selecting by prefix would leave them out.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"MSSQL_ASSOC", "MSSQL_NUM", "MSSQL_BOTH", "SQLTEXT", "SQLVARCHAR", "SQLCHAR", "SQLINT1",
		"SQLINT2", "SQLINT4", "SQLBIT", "SQLFLT4", "SQLFLT8", "SQLFLTN"
	};

	/**
	 * All names share the mssql_ prefix. The array is public, not final, and returned without
	 * copying.
	 */
	public static String[] FUNCTIONS = new String[] {
		"mssql_bind", "mssql_close", "mssql_connect", "mssql_data_seek", "mssql_execute",
		"mssql_fetch_array", "mssql_fetch_assoc", "mssql_fetch_batch", "mssql_fetch_field",
		"mssql_fetch_object", "mssql_fetch_row", "mssql_field_length", "mssql_field_name",
		"mssql_field_seek", "mssql_field_type", "mssql_free_result", "mssql_free_statement",
		"mssql_get_last_message", "mssql_guid_string", "mssql_init", "mssql_min_error_severity",
		"mssql_min_message_severity", "mssql_next_result", "mssql_num_fields", "mssql_num_rows",
		"mssql_pconnect", "mssql_query", "mssql_result", "mssql_rows_affected", "mssql_select_db"
	};
}
