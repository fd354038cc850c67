package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "MySQL Functions".
 */
public class PhpMySqlExtension extends PhpExtension {

	public String getName() {
		return "MySQL Functions";
	}

	/**
	 * Returns the static array itself, shared with every other caller.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * The client flags come before the fetch modes, so this list is not sorted. The MYSQL_ prefix
	 * keeps these names apart from the MYSQLI_ ones of the improved extension.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"MYSQL_CLIENT_COMPRESS", "MYSQL_CLIENT_IGNORE_SPACE", "MYSQL_CLIENT_INTERACTIVE",
		"MYSQL_CLIENT_SSL", "MYSQL_ASSOC", "MYSQL_BOTH", "MYSQL_NUM"
	};

	/**
	 * mysql_escape_string and mysql_real_escape_string are both listed, as are mysql_db_name and
	 * mysql_tablename, each as its own entry.
	 */
	public static String[] FUNCTIONS = new String[] {
		"mysql_affected_rows", "mysql_change_user", "mysql_client_encoding", "mysql_close",
		"mysql_connect", "mysql_create_db", "mysql_data_seek", "mysql_db_name", "mysql_db_query",
		"mysql_drop_db", "mysql_errno", "mysql_error", "mysql_escape_string", "mysql_fetch_array",
		"mysql_fetch_assoc", "mysql_fetch_field", "mysql_fetch_lengths", "mysql_fetch_object",
		"mysql_fetch_row", "mysql_field_flags", "mysql_field_len", "mysql_field_name",
		"mysql_field_seek", "mysql_field_table", "mysql_field_type", "mysql_free_result",
		"mysql_get_client_info", "mysql_get_host_info", "mysql_get_proto_info",
		"mysql_get_server_info", "mysql_info", "mysql_insert_id", "mysql_list_dbs",
		"mysql_list_fields", "mysql_list_processes", "mysql_list_tables", "mysql_num_fields",
		"mysql_num_rows", "mysql_pconnect", "mysql_ping", "mysql_query", "mysql_real_escape_string",
		"mysql_result", "mysql_select_db", "mysql_set_charset", "mysql_stat", "mysql_tablename",
		"mysql_thread_id", "mysql_unbuffered_query"
	};
}
