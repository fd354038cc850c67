package com.vp.instantgenerator.php.extensions;

/**
 * The functions that the PHP manual lists under "DBM Functions".
 */
public class PhpDbmExtension extends PhpExtension {

	public String getName() {
		return "DBM Functions";
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Ten names. "dblist" lacks the "dbm" prefix, so filters cannot rely on prefixes.
	 */
	public static String[] FUNCTIONS = new String[] {
		"dblist", "dbmclose", "dbmdelete", "dbmexists", "dbmfetch", "dbmfirstkey", "dbminsert",
		"dbmnextkey", "dbmopen", "dbmreplace"
	};
}
