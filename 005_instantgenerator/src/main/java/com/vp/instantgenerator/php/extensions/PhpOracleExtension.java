package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "Oracle Functions".
 */
public class PhpOracleExtension extends PhpExtension {

	public String getName() {
		return "Oracle Functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * All names carry the ORA_ prefix: the three bind directions first, then the fetch-into flags.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"ORA_BIND_INOUT", "ORA_BIND_IN", "ORA_BIND_OUT", "ORA_FETCHINTO_ASSOC", "ORA_FETCHINTO_NULLS"
	};

	/**
	 * ora_fetch_into comes before ora_fetch, so the order is not plain lexicographic and a binary
	 * search over it can fail.
	 */
	public static String[] FUNCTIONS = new String[] {
		"ora_bind", "ora_close", "ora_columnname", "ora_columnsize", "ora_columntype", "ora_commit",
		"ora_commitoff", "ora_commiton", "ora_do", "ora_error", "ora_errorcode", "ora_exec",
		"ora_fetch_into", "ora_fetch", "ora_getcolumn", "ora_logoff", "ora_logon", "ora_numcols",
		"ora_numrows", "ora_open", "ora_parse", "ora_plogon", "ora_rollback"
	};
}
