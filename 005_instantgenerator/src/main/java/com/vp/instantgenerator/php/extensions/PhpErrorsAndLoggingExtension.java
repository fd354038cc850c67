/*
 * Gives the error-handling group both a constant list and a function list, which PhpExtension
 * searches case-insensitively on behalf of PhpExtensionUtilities.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpErrorsAndLoggingExtension extends PhpExtension {
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}
	
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
	
	public String getName() {
		return "Error Handling and Logging Functions";
	}
	
	/**
	 * For example, isPredefinedConstant("e_all") returns true because contains compares with
	 * equalsIgnoreCase.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] { "E_ERROR", "E_WARNING", "E_PARSE", "E_NOTICE", "E_CORE_ERROR", "E_CORE_WARNING", "E_COMPILE_ERROR", "E_COMPILE_WARNING", "E_USER_ERROR", "E_USER_WARNING", "E_USER_NOTICE", "E_STRICT", "E_RECOVERABLE_ERROR", "E_ALL"
 }
;
	
	/**
	 * In the same way, isFunction("Trigger_Error") matches trigger_error.
	 */
	public static String[] FUNCTIONS = new String[] { "debug_backtrace", "debug_print_backtrace", "error_get_last", "error_log", "error_reporting", "restore_error_handler", "restore_exception_handler", "set_error_handler", "set_exception_handler", "trigger_error", "user_error"
 }
;
}
