package com.vp.instantgenerator.php.extensions;

/**
 * The functions that the PHP manual lists under "Database (dbm-style) Abstraction Layer Functions".
 */
public class PhpDbaExtension extends PhpExtension {

	public String getName() {
		return "Database (dbm-style) Abstraction Layer Functions";
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Fifteen names in alphabetical order, in a public mutable array shared with getFunctions.
	 */
	public static String[] FUNCTIONS = new String[] {
		"dba_close", "dba_delete", "dba_exists", "dba_fetch", "dba_firstkey", "dba_handlers",
		"dba_insert", "dba_key_split", "dba_list", "dba_nextkey", "dba_open", "dba_optimize",
		"dba_popen", "dba_replace", "dba_sync"
	};
}
