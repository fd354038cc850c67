/*
 * Names the PHP options and information group and gives the PhpExtension base class two static
 * lists through overrides: constant names from getPredefinedConstants and function names from
 * getFunctions. getName returns a fixed label.
 */
package com.vp.instantgenerator.php.extensions;

/**
 * PHP Extension for PHP Options&Information Functions
 * 
 */
public class PhpPhpOptionsInfoExtension extends PhpExtension {

	/**
	 * Twenty-one constant names in three prefix groups: eight CREDITS_, eight INFO_ and five
	 * ASSERT_ entries.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] { "CREDITS_GROUP", "CREDITS_GENERAL", "CREDITS_SAPI",
			"CREDITS_MODULES", "CREDITS_DOCS", "CREDITS_FULLPAGE", "CREDITS_QA", "CREDITS_ALL", "INFO_GENERAL",
			"INFO_CREDITS", "INFO_CONFIGURATION", "INFO_MODULES", "INFO_ENVIRONMENT", "INFO_VARIABLES", "INFO_LICENSE",
			"INFO_ALL", "ASSERT_ACTIVE", "ASSERT_CALLBACK", "ASSERT_BAIL", "ASSERT_WARNING", "ASSERT_QUIET_EVAL" };
	/**
	 * Function names as plain strings. Like the constants array, this field is public, static and
	 * not final, so edits made anywhere show in what getFunctions returns.
	 */
	public static String[] FUNCTIONS = new String[] { "assert_options", "assert", "dl", "extension_loaded",
			"get_cfg_var", "get_current_user", "get_defined_constants", "get_extension_funcs", "get_include_path",
			"get_included_files", "get_loaded_extensions", "get_magic_quotes_gpc", "get_magic_quotes_runtime",
			"get_required_files", "getenv", "getlastmod", "getmygid", "getmyinode", "getmypid", "getmyuid", "getopt",
			"getrusage", "ini_alter", "ini_get_all", "ini_get", "ini_restore", "ini_set", "main",
			"memory_get_peak_usage", "memory_get_usage", "php_ini_scanned_files", "php_logo_guid", "php_sapi_name",
			"php_uname", "phpcredits", "phpinfo", "phpversion", "putenv", "restore_include_path", "set_include_path",
			"set_magic_quotes_runtime", "set_time_limit", "sys_get_temp_dir", "version_compare", "zend_logo_guid",
			"zend_thread_id", "zend_version" };

	@Override
	public String getName() {
		return "PHP Options&Information";
	}

	/**
	 * Returns the shared array itself, not a copy; the same holds for getFunctions below.
	 */
	@Override
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	@Override
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
