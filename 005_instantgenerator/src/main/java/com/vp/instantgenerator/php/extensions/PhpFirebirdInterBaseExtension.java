/*
 * Supplies the Firebird/InterBase names for the PHP extension catalogue. Two public static string
 * arrays hold the constant and function names, the getters hand those arrays back, and getName
 * gives a fixed display name. Nothing is computed, so every instance returns the same two array
 * objects.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpFirebirdInterBaseExtension extends PhpExtension {

	/**
	 * Constants are grouped by prefix: transaction and fetch flags first, then the BKP backup, RES
	 * restore, PRP property, RPR repair, STS statistics and SVC service-info options. No shown
	 * code depends on this order.
	 */
	public static String[] PREDEFINED_CONSTANTS = { "IBASE_DEFAULT", "IBASE_READ", "IBASE_WRITE", "IBASE_CONSISTENCY", "IBASE_CONCURRENCY", "IBASE_COMMITTED", "IBASE_WAIT",
			"IBASE_NOWAIT", "IBASE_FETCH_BLOBS", "IBASE_FETCH_ARRAYS", "IBASE_UNIXTIME", "IBASE_BKP_IGNORE_CHECKSUMS", "IBASE_BKP_IGNORE_LIMBO", "IBASE_BKP_METADATA_ONLY",
			"IBASE_BKP_NO_GARBAGE_COLLECT", "IBASE_BKP_OLD_DESCRIPTIONS", "IBASE_BKP_NON_TRANSPORTABLE", "IBASE_BKP_CONVERT", "IBASE_RES_DEACTIVATE_IDX", "IBASE_RES_NO_SHADOW",
			"IBASE_RES_NO_VALIDITY", "IBASE_RES_ONE_AT_A_TIME", "IBASE_RES_REPLACE", "IBASE_RES_CREATE", "IBASE_RES_USE_ALL_SPACE", "IBASE_PRP_PAGE_BUFFERS",
			"IBASE_PRP_SWEEP_INTERVAL", "IBASE_PRP_SHUTDOWN_DB", "IBASE_PRP_DENY_NEW_TRANSACTIONS", "IBASE_PRP_DENY_NEW_ATTACHMENTS", "IBASE_PRP_RESERVE_SPACE", "IBASE_PRP_RES_USE_FULL",
			"IBASE_PRP_RES", "IBASE_PRP_WRITE_MODE", "IBASE_PRP_WM_ASYNC", "IBASE_PRP_WM_SYNC", "IBASE_PRP_ACCESS_MODE", "IBASE_PRP_AM_READONLY", "IBASE_PRP_AM_READWRITE",
			"IBASE_PRP_SET_SQL_DIALECT", "IBASE_PRP_ACTIVATE", "IBASE_PRP_DB_ONLINE", "IBASE_RPR_CHECK_DB", "IBASE_RPR_IGNORE_CHECKSUM", "IBASE_RPR_KILL_SHADOWS", "IBASE_RPR_MEND_DB",
			"IBASE_RPR_VALIDATE_DB", "IBASE_RPR_FULL", "IBASE_RPR_SWEEP_DB", "IBASE_STS_DATA_PAGES", "IBASE_STS_DB_LOG", "IBASE_STS_HDR_PAGES", "IBASE_STS_IDX_PAGES",
			"IBASE_STS_SYS_RELATIONS", "IBASE_SVC_SERVER_VERSION", "IBASE_SVC_IMPLEMENTATION", "IBASE_SVC_GET_ENV", "IBASE_SVC_GET_ENV_LOCK", "IBASE_SVC_GET_ENV_MSG",
			"IBASE_SVC_USER_DBPATH", "IBASE_SVC_SVR_DB_INFO", "IBASE_SVC_GET_USERS" };
	/**
	 * Function names are mostly in alphabetical order, but each _ret variant (ibase_commit_ret,
	 * ibase_rollback_ret) comes just before its base name.
	 */
	public static String[] FUNCTIONS = { "ibase_add_user", "ibase_affected_rows", "ibase_backup", "ibase_blob_add", "ibase_blob_cancel", "ibase_blob_close", "ibase_blob_create",
			"ibase_blob_echo", "ibase_blob_get", "ibase_blob_import", "ibase_blob_info", "ibase_blob_open", "ibase_close", "ibase_commit_ret", "ibase_commit", "ibase_connect", "ibase_db_info",
			"ibase_delete_user", "ibase_drop_db", "ibase_errcode", "ibase_errmsg", "ibase_execute", "ibase_fetch_assoc", "ibase_fetch_object", "ibase_fetch_row", "ibase_field_info",
			"ibase_free_event_handler", "ibase_free_query", "ibase_free_result", "ibase_gen_id", "ibase_maintain_db", "ibase_modify_user", "ibase_name_result", "ibase_num_fields", "ibase_num_params",
			"ibase_param_info", "ibase_pconnect", "ibase_prepare", "ibase_query", "ibase_restore", "ibase_rollback_ret", "ibase_rollback", "ibase_server_info", "ibase_service_attach",
			"ibase_service_detach", "ibase_set_event_handler", "ibase_timefmt", "ibase_trans", "ibase_wait_event" };

	@Override
	public String getName() {
		return "Firebird/InterBase Functions";
	}

	/**
	 * Returns the shared array itself, not a copy. A caller that writes into it changes the list
	 * for every instance and for anyone who reads PREDEFINED_CONSTANTS directly.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	/**
	 * FUNCTIONS is shared in the same way, so writes through the returned array are seen
	 * everywhere.
	 */
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
