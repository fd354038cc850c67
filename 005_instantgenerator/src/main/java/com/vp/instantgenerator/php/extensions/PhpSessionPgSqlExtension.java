/*
 * Describes the PostgreSQL session save handler extension by a display title and a static list of
 * its session_pgsql_ function names.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpSessionPgSqlExtension extends PhpExtension {
	public static String[] FUNCTIONS = {
		"session_pgsql_add_error", "session_pgsql_get_error", "session_pgsql_get_field", 
		"session_pgsql_reset", "session_pgsql_set_field", "session_pgsql_status"
	};

	public String getName() {
		return "PostgreSQL Session Save Handler";
	}
	
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
}
