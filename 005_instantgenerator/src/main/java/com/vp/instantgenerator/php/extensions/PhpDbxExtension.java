/*
 * Supplies a display name, twenty-one dbx constant names and eight function names through the
 * PhpExtension getters.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpDbxExtension extends PhpExtension {

	/**
	 * Grouped by prefix: eight backend names, DBX_PERSISTENT, then four DBX_RESULT_, three
	 * DBX_COLNAMES_ and five DBX_CMP_ names.
	 */
	public static String[] PREDEFINED_CONSTANTS = {"DBX_MYSQL", "DBX_ODBC", "DBX_PGSQL", "DBX_MSSQL", "DBX_FBSQL", "DBX_OCI8", "DBX_SYBASECT", "DBX_SQLITE", "DBX_PERSISTENT", "DBX_RESULT_INFO", "DBX_RESULT_INDEX", "DBX_RESULT_ASSOC", "DBX_RESULT_UNBUFFERED", "DBX_COLNAMES_UNCHANGED", "DBX_COLNAMES_UPPERCASE", "DBX_COLNAMES_LOWERCASE", "DBX_CMP_NATIVE", "DBX_CMP_TEXT", "DBX_CMP_NUMBER", "DBX_CMP_ASC", "DBX_CMP_DESC"};
	public static String[] FUNCTIONS = {"dbx_close", "dbx_compare", "dbx_connect", "dbx_error", "dbx_escape_string", "dbx_fetch_row", "dbx_query", "dbx_sort"};

	public PhpDbxExtension(){

	}

	public String getName(){
		return "dbx Functions";
	}
	protected String[] getPredefinedConstants(){
		return PREDEFINED_CONSTANTS;
	}
	/**
	 * Returns the static array itself, not a copy.
	 */
	protected String[] getFunctions(){
		return FUNCTIONS;
	}
}
