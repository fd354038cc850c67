package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "PostgreSQL Functions".
 */
public class PhpPostgreSqlExtension extends PhpExtension {

	public String getName() {
		return "PostgreSQL Functions";
	}

	/**
	 * Returns the shared static array itself, so callers must not edit it in place.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Grouped by name rather than sorted: fetch modes, the connect flag, connection status, seek
	 * origins, result status, transaction status, error verbosity, status forms, conversion flags,
	 * then the diagnostic field names.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"PGSQL_ASSOC", "PGSQL_NUM", "PGSQL_BOTH", "PGSQL_CONNECT_FORCE_NEW", "PGSQL_CONNECTION_BAD",
		"PGSQL_CONNECTION_OK", "PGSQL_SEEK_SET", "PGSQL_SEEK_CUR", "PGSQL_SEEK_END",
		"PGSQL_EMPTY_QUERY", "PGSQL_COMMAND_OK", "PGSQL_TUPLES_OK", "PGSQL_COPY_OUT", "PGSQL_COPY_IN",
		"PGSQL_BAD_RESPONSE", "PGSQL_NONFATAL_ERROR", "PGSQL_FATAL_ERROR", "PGSQL_TRANSACTION_IDLE",
		"PGSQL_TRANSACTION_ACTIVE", "PGSQL_TRANSACTION_INTRANS", "PGSQL_TRANSACTION_INERROR",
		"PGSQL_TRANSACTION_UNKNOWN", "PGSQL_ERRORS_TERSE", "PGSQL_ERRORS_DEFAULT",
		"PGSQL_ERRORS_VERBOSE", "PGSQL_STATUS_LONG", "PGSQL_STATUS_STRING",
		"PGSQL_CONV_IGNORE_DEFAULT", "PGSQL_CONV_FORCE_NULL", "PGSQL_CONV_IGNORE_NOT_NULL",
		"PGSQL_DIAG_SEVERITY", "PGSQL_DIAG_SQLSTATE", "PGSQL_DIAG_MESSAGE_PRIMARY",
		"PGSQL_DIAG_MESSAGE_DETAIL", "PGSQL_DIAG_MESSAGE_HINT", "PGSQL_DIAG_STATEMENT_POSITION",
		"PGSQL_DIAG_INTERNAL_POSITION", "PGSQL_DIAG_INTERNAL_QUERY", "PGSQL_DIAG_CONTEXT",
		"PGSQL_DIAG_SOURCE_FILE", "PGSQL_DIAG_SOURCE_LINE", "PGSQL_DIAG_SOURCE_FUNCTION"
	};

	/**
	 * Longer names come before their own prefix in several places: pg_fetch_all_columns before
	 * pg_fetch_all, pg_lo_read_all before pg_lo_read, and pg_query_params before pg_query. Treat
	 * the order as unsorted when searching it.
	 */
	public static String[] FUNCTIONS = new String[] {
		"pg_affected_rows", "pg_cancel_query", "pg_client_encoding", "pg_close", "pg_connect",
		"pg_connection_busy", "pg_connection_reset", "pg_connection_status", "pg_convert",
		"pg_copy_from", "pg_copy_to", "pg_dbname", "pg_delete", "pg_end_copy", "pg_escape_bytea",
		"pg_escape_string", "pg_execute", "pg_fetch_all_columns", "pg_fetch_all", "pg_fetch_array",
		"pg_fetch_assoc", "pg_fetch_object", "pg_fetch_result", "pg_fetch_row", "pg_field_is_null",
		"pg_field_name", "pg_field_num", "pg_field_prtlen", "pg_field_size", "pg_field_table",
		"pg_field_type_oid", "pg_field_type", "pg_free_result", "pg_get_notify", "pg_get_pid",
		"pg_get_result", "pg_host", "pg_insert", "pg_last_error", "pg_last_notice", "pg_last_oid",
		"pg_lo_close", "pg_lo_create", "pg_lo_export", "pg_lo_import", "pg_lo_open", "pg_lo_read_all",
		"pg_lo_read", "pg_lo_seek", "pg_lo_tell", "pg_lo_unlink", "pg_lo_write", "pg_meta_data",
		"pg_num_fields", "pg_num_rows", "pg_options", "pg_parameter_status", "pg_pconnect", "pg_ping",
		"pg_port", "pg_prepare", "pg_put_line", "pg_query_params", "pg_query",
		"pg_result_error_field", "pg_result_error", "pg_result_seek", "pg_result_status", "pg_select",
		"pg_send_execute", "pg_send_prepare", "pg_send_query_params", "pg_send_query",
		"pg_set_client_encoding", "pg_set_error_verbosity", "pg_trace", "pg_transaction_status",
		"pg_tty", "pg_unescape_bytea", "pg_untrace", "pg_update", "pg_version"
	};
}
