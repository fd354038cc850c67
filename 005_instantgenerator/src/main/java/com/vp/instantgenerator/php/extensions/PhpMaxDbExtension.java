/*
 * Describes the PHP MaxDB extension by a display name and two static string tables, one of
 * constant names and one of function names. getName returns a literal, and the two protected
 * overrides replace PhpExtension's versions by returning those arrays directly. Nothing is
 * computed or stored per instance, so every instance, and every call, yields the same array
 * objects, and changing what the extension reports means editing the entries below.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpMaxDbExtension extends PhpExtension {

    public String getName() {
        return "MaxDB PHP Extension";
    }
    
    /**
     * Hands back PREDEFINED_CONSTANTS itself rather than a copy, so an element written through the
     * result changes the list for all callers.
     */
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    /**
     * Same sharing as getPredefinedConstants: the FUNCTIONS array is returned as is.
     */
    protected String[] getFunctions() {
        return FUNCTIONS;
    }


    /**
     * Fifteen constant names, set during class initialization, before any instance method runs, so
     * the getters above always see them filled.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {
            "MAXDB_COMPNAME", 
            "MAXDB_APPLICATION", 
            "MAXDB_APPVERSION",
            "MAXDB_SQLMODE", 
            "MAXDB_UNICODE", 
            "MAXDB_TIMEOUT", 
            "MAXDB_ISOLATIONLEVEL",
            "MAXDB_PACKETCOUNT", 
            "MAXDB_STATEMENTCACHESIZE", 
            "MAXDB_CURSORPREFIX",
            "MAXDB_ASSOC", 
            "MAXDB_ASSOC_UPPER", 
            "MAXDB_ASSOC_LOWER", 
            "MAXDB_BOTH",
            "MAXDB_NUM" 
    };
    
    /**
     * One hundred and two function names, one per line. The comma after the last entry is allowed
     * in a Java array initializer and adds no element, so the array ends with maxdb_warning_count.
     * Plain and maxdb_stmt_ names sit side by side as separate entries, and nothing here links one
     * to the other.
     */
    public static String[] FUNCTIONS = new String[] {
            "maxdb_affected_rows", 
            "maxdb_autocommit", 
            "maxdb_bind_param", 
            "maxdb_bind_result",
            "maxdb_change_user", 
            "maxdb_character_set_name", 
            "maxdb_client_encoding",
            "maxdb_close_long_data", 
            "maxdb_close", 
            "maxdb_commit", 
            "maxdb_connect_errno",
            "maxdb_connect_error", 
            "maxdb_connect", 
            "maxdb_data_seek", 
            "maxdb_debug",
            "maxdb_disable_reads_from_master",
            "maxdb_disable_rpl_parse",
            "maxdb_dump_debug_info",
            "maxdb_embedded_connect",
            "maxdb_enable_reads_from_master",
            "maxdb_enable_rpl_parse",
            "maxdb_errno",
            "maxdb_error",
            "maxdb_escape_string",
            "maxdb_execute",
            "maxdb_fetch_array",
            "maxdb_fetch_assoc",
            "maxdb_fetch_field_direct",
            "maxdb_fetch_field",
            "maxdb_fetch_fields",
            "maxdb_fetch_lengths",
            "maxdb_fetch_object",
            "maxdb_fetch_row",
            "maxdb_fetch",
            "maxdb_field_count",
            "maxdb_field_seek",
            "maxdb_field_tell",
            "maxdb_free_result",
            "maxdb_get_client_info",
            "maxdb_get_client_version",
            "maxdb_get_host_info",
            "maxdb_get_metadata",
            "maxdb_get_proto_info",
            "maxdb_get_server_info",
            "maxdb_get_server_version",
            "maxdb_info",
            "maxdb_init",
            "maxdb_insert_id",
            "maxdb_kill",
            "maxdb_master_query",
            "maxdb_more_results",
            "maxdb_multi_query",
            "maxdb_next_result",
            "maxdb_num_fields",
            "maxdb_num_rows",
            "maxdb_options",
            "maxdb_param_count",
            "maxdb_ping",
            "maxdb_prepare",
            "maxdb_query",
            "maxdb_real_connect",
            "maxdb_real_escape_string",
            "maxdb_real_query",
            "maxdb_report",
            "maxdb_rollback",
            "maxdb_rpl_parse_enabled",
            "maxdb_rpl_probe",
            "maxdb_rpl_query_type",
            "maxdb_select_db",
            "maxdb_send_long_data",
            "maxdb_send_query",
            "maxdb_server_end",
            "maxdb_server_init",
            "maxdb_set_opt",
            "maxdb_sqlstate",
            "maxdb_ssl_set",
            "maxdb_stat",
            "maxdb_stmt_affected_rows",
            "maxdb_stmt_bind_param",
            "maxdb_stmt_bind_result",
            "maxdb_stmt_close_long_data",
            "maxdb_stmt_close",
            "maxdb_stmt_data_seek",
            "maxdb_stmt_errno",
            "maxdb_stmt_error",
            "maxdb_stmt_execute",
            "maxdb_stmt_fetch",
            "maxdb_stmt_free_result",
            "maxdb_stmt_init",
            "maxdb_stmt_num_rows",
            "maxdb_stmt_param_count",
            "maxdb_stmt_prepare",
            "maxdb_stmt_reset",
            "maxdb_stmt_result_metadata",
            "maxdb_stmt_send_long_data",
            "maxdb_stmt_sqlstate",
            "maxdb_stmt_store_result",
            "maxdb_store_result",
            "maxdb_thread_id",
            "maxdb_thread_safe",
            "maxdb_use_result",
            "maxdb_warning_count", 
    };
}
