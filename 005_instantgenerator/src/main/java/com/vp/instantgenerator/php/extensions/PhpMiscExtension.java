/*
 * Registers PHP's miscellaneous built-ins, such as connection-state constants and functions like
 * die, eval and pack. The protected overrides return the shared static arrays.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpMiscExtension extends PhpExtension {
	/**
	 * Names are plain strings matched exactly, so the double underscores and the letter case must
	 * stay as written.
	 */
	public static String[] PREDEFINED_CONSTANTS = {
		"CONNECTION_ABORTED",
		"CONNECTION_NORMAL",
		"CONNECTION_TIMEOUT",
		"__COMPILER_HALT_OFFSET__"
	};
	
	public static String[] FUNCTIONS = {
		"connection_aborted",
		"connection_status",
		"connection_timeout",
		"constant",
		"define",
		"defined",
		"die",
		"eval",
		"exit",
		"get_browser",
		"__halt_compiler",
		"highlight_file",
		"highlight_string",
		"ignore_user_abort",
		"pack",
		"php_check_syntax",
		"php_strip_whitespace",
		"show_source",
		"sleep",
		"sys_getloadavg",
		"time_nanosleep",
		"time_sleep_until",
		"uniqid",
		"unpack",
		"usleep"
	};
	
	@Override
	public String getName() {
		return "Miscellaneous Functions";
	}

	@Override
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	@Override
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
}
