package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "SQLite Functions".
 */
public class PhpSqLiteExtension extends PhpExtension {

	/**
	 * The name is the manual's section title, the same text as in the class comment.
	 */
	public String getName() {
		return "SQLite Functions";
	}

	/**
	 * Overridden because this section lists constants as well as functions.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * The getters return this array itself, not a copy. A change made through a getter or through
	 * this public field is seen by every instance and by every other caller.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"SQLITE_ASSOC", "SQLITE_BOTH", "SQLITE_NUM", "SQLITE_OK", "SQLITE_ERROR", "SQLITE_INTERNAL",
		"SQLITE_PERM", "SQLITE_ABORT", "SQLITE_BUSY", "SQLITE_LOCKED", "SQLITE_NOMEM",
		"SQLITE_READONLY", "SQLITE_INTERRUPT", "SQLITE_IOERR", "SQLITE_NOTADB", "SQLITE_CORRUPT",
		"SQLITE_FORMAT", "SQLITE_NOTFOUND", "SQLITE_FULL", "SQLITE_CANTOPEN", "SQLITE_PROTOCOL",
		"SQLITE_EMPTY", "SQLITE_SCHEMA", "SQLITE_TOOBIG", "SQLITE_CONSTRAINT", "SQLITE_MISMATCH",
		"SQLITE_MISUSE", "SQLITE_NOLFS", "SQLITE_AUTH", "SQLITE_ROW", "SQLITE_DONE"
	};

	/**
	 * Entries are bare PHP function names, with no signatures or parentheses.
	 */
	public static String[] FUNCTIONS = new String[] {
		"sqlite_array_query", "sqlite_busy_timeout", "sqlite_changes", "sqlite_close",
		"sqlite_column", "sqlite_create_aggregate", "sqlite_create_function", "sqlite_current",
		"sqlite_error_string", "sqlite_escape_string", "sqlite_exec", "sqlite_factory",
		"sqlite_fetch_all", "sqlite_fetch_array", "sqlite_fetch_column_types", "sqlite_fetch_object",
		"sqlite_fetch_single", "sqlite_fetch_string", "sqlite_field_name", "sqlite_has_more",
		"sqlite_has_prev", "sqlite_key", "sqlite_last_error", "sqlite_last_insert_rowid",
		"sqlite_libencoding", "sqlite_libversion", "sqlite_next", "sqlite_num_fields",
		"sqlite_num_rows", "sqlite_open", "sqlite_popen", "sqlite_prev", "sqlite_query",
		"sqlite_rewind", "sqlite_seek", "sqlite_single_query", "sqlite_udf_decode_binary",
		"sqlite_udf_encode_binary", "sqlite_unbuffered_query", "sqlite_valid"
	};
}
