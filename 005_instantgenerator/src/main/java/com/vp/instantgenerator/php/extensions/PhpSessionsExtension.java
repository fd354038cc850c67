package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "Session Handling Functions".
 */
public class PhpSessionsExtension extends PhpExtension {

	public String getName() {
		return "Session Handling Functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * A one-entry list. SID has no session prefix, unlike every function below it.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"SID"
	};

	/**
	 * session_commit and session_write_close are both kept, each as a separate entry.
	 */
	public static String[] FUNCTIONS = new String[] {
		"session_cache_expire", "session_cache_limiter", "session_commit", "session_decode",
		"session_destroy", "session_encode", "session_get_cookie_params", "session_id",
		"session_is_registered", "session_module_name", "session_name", "session_regenerate_id",
		"session_register", "session_save_path", "session_set_cookie_params",
		"session_set_save_handler", "session_start", "session_unregister", "session_unset",
		"session_write_close"
	};
}
