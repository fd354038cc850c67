package com.vp.instantgenerator.php.extensions;

/**
 * The functions that the PHP manual lists under "DB++ Functions".
 */
public class PhpDbPpExtension extends PhpExtension {

	/**
	 * The name is the manual's section heading, including the "++", returned verbatim.
	 */
	public String getName() {
		return "DB++ Functions";
	}

	/**
	 * Returns FUNCTIONS itself rather than a copy. This class has no constants override.
	 */
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	public static String[] FUNCTIONS = new String[] {
		"dbplus_add", "dbplus_aql", "dbplus_chdir", "dbplus_close", "dbplus_curr", "dbplus_errcode",
		"dbplus_errno", "dbplus_find", "dbplus_first", "dbplus_flush", "dbplus_freealllocks",
		"dbplus_freelock", "dbplus_freerlocks", "dbplus_getlock", "dbplus_getunique", "dbplus_info",
		"dbplus_last", "dbplus_lockrel", "dbplus_next", "dbplus_open", "dbplus_prev",
		"dbplus_rchperm", "dbplus_rcreate", "dbplus_rcrtexact", "dbplus_rcrtlike", "dbplus_resolve",
		"dbplus_restorepos", "dbplus_rkeys", "dbplus_ropen", "dbplus_rquery", "dbplus_rrename",
		"dbplus_rsecindex", "dbplus_runlink", "dbplus_rzap", "dbplus_savepos", "dbplus_setindex",
		"dbplus_setindexbynumber", "dbplus_sql", "dbplus_tcl", "dbplus_tremove", "dbplus_undo",
		"dbplus_undoprepare", "dbplus_unlockrel", "dbplus_unselect", "dbplus_update",
		"dbplus_xlockrel", "dbplus_xunlockrel"
	};
}
