package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "LDAP Functions".
 */
public class PhpLdapExtension extends PhpExtension {

	public String getName() {
		return "LDAP Functions";
	}

	/**
	 * Returns the shared array, and getFunctions likewise hands out its array uncopied.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Besides the LDAP_ names, the list holds three GSLC_SSL_ constants, so the LDAP_ prefix alone
	 * does not cover it.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"LDAP_DEREF_NEVER", "LDAP_DEREF_SEARCHING", "LDAP_DEREF_FINDING", "LDAP_DEREF_ALWAYS",
		"LDAP_OPT_DEREF", "LDAP_OPT_SIZELIMIT", "LDAP_OPT_TIMELIMIT", "LDAP_OPT_PROTOCOL_VERSION",
		"LDAP_OPT_ERROR_NUMBER", "LDAP_OPT_REFERRALS", "LDAP_OPT_RESTART", "LDAP_OPT_HOST_NAME",
		"LDAP_OPT_ERROR_STRING", "LDAP_OPT_MATCHED_DN", "LDAP_OPT_SERVER_CONTROLS",
		"LDAP_OPT_CLIENT_CONTROLS", "LDAP_OPT_DEBUG_LEVEL", "GSLC_SSL_NO_AUTH",
		"GSLC_SSL_ONEWAY_AUTH", "GSLC_SSL_TWOWAY_AUTH"
	};

	/**
	 * "ldap_get_values_len" precedes "ldap_get_values", so the order is not strictly
	 * lexicographic.
	 */
	public static String[] FUNCTIONS = new String[] {
		"ldap_8859_to_t61", "ldap_add", "ldap_bind", "ldap_close", "ldap_compare", "ldap_connect",
		"ldap_count_entries", "ldap_delete", "ldap_dn2ufn", "ldap_err2str", "ldap_errno",
		"ldap_error", "ldap_explode_dn", "ldap_first_attribute", "ldap_first_entry",
		"ldap_first_reference", "ldap_free_result", "ldap_get_attributes", "ldap_get_dn",
		"ldap_get_entries", "ldap_get_option", "ldap_get_values_len", "ldap_get_values", "ldap_list",
		"ldap_mod_add", "ldap_mod_del", "ldap_mod_replace", "ldap_modify", "ldap_next_attribute",
		"ldap_next_entry", "ldap_next_reference", "ldap_parse_reference", "ldap_parse_result",
		"ldap_read", "ldap_rename", "ldap_sasl_bind", "ldap_search", "ldap_set_option",
		"ldap_set_rebind_proc", "ldap_sort", "ldap_start_tls", "ldap_t61_to_8859", "ldap_unbind"
	};
}
