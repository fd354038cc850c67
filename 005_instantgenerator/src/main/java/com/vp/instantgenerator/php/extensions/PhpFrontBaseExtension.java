package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "FrontBase Functions".
 */
public class PhpFrontBaseExtension extends PhpExtension {

	/**
	 * Returns the manual heading verbatim.
	 */
	public String getName() {
		return "FrontBase Functions";
	}

	/**
	 * Returns PREDEFINED_CONSTANTS itself, not a copy. The same holds for getFunctions below.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Nineteen constants covering fetch modes, lock and isolation levels, server states and LOB
	 * modes, all prefixed FBSQL_.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"FBSQL_ASSOC", "FBSQL_NUM", "FBSQL_BOTH", "FBSQL_LOCK_DEFERRED", "FBSQL_LOCK_OPTIMISTIC",
		"FBSQL_LOCK_PESSIMISTIC", "FBSQL_ISO_READ_UNCOMMITTED", "FBSQL_ISO_READ_COMMITTED",
		"FBSQL_ISO_REPEATABLE_READ", "FBSQL_ISO_SERIALIZABLE", "FBSQL_ISO_VERSIONED", "FBSQL_UNKNOWN",
		"FBSQL_STOPPED", "FBSQL_STARTING", "FBSQL_RUNNING", "FBSQL_STOPPING", "FBSQL_NOEXEC",
		"FBSQL_LOB_DIRECT", "FBSQL_LOB_HANDLE"
	};

	/**
	 * Both "fbsql_table_name" and "fbsql_tablename" are listed, so lookups treat them as separate
	 * names.
	 */
	public static String[] FUNCTIONS = new String[] {
		"fbsql_affected_rows", "fbsql_autocommit", "fbsql_blob_size", "fbsql_change_user",
		"fbsql_clob_size", "fbsql_close", "fbsql_commit", "fbsql_connect", "fbsql_create_blob",
		"fbsql_create_clob", "fbsql_create_db", "fbsql_data_seek", "fbsql_database_password",
		"fbsql_database", "fbsql_db_query", "fbsql_db_status", "fbsql_drop_db", "fbsql_errno",
		"fbsql_error", "fbsql_fetch_array", "fbsql_fetch_assoc", "fbsql_fetch_field",
		"fbsql_fetch_lengths", "fbsql_fetch_object", "fbsql_fetch_row", "fbsql_field_flags",
		"fbsql_field_len", "fbsql_field_name", "fbsql_field_seek", "fbsql_field_table",
		"fbsql_field_type", "fbsql_free_result", "fbsql_get_autostart_info", "fbsql_hostname",
		"fbsql_insert_id", "fbsql_list_dbs", "fbsql_list_fields", "fbsql_list_tables",
		"fbsql_next_result", "fbsql_num_fields", "fbsql_num_rows", "fbsql_password", "fbsql_pconnect",
		"fbsql_query", "fbsql_read_blob", "fbsql_read_clob", "fbsql_result", "fbsql_rollback",
		"fbsql_rows_fetched", "fbsql_select_db", "fbsql_set_characterset", "fbsql_set_lob_mode",
		"fbsql_set_password", "fbsql_set_transaction", "fbsql_start_db", "fbsql_stop_db",
		"fbsql_table_name", "fbsql_tablename", "fbsql_username", "fbsql_warnings"
	};
}
