/*
 * Holds the win32service extension's constant names and its eight function names; the accessors
 * return these static arrays and a fixed label.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpWin32ServiceExtension extends PhpExtension {

	/**
	 * Grouped by prefix: WIN32_SERVICE_CONTROL_* control codes first, then the two error names,
	 * then service state and process-type names, the WIN32_SERVICE_ACCEPT_* flags, and finally
	 * driver and process-type names. Only the strings are stored; the numeric values PHP gives
	 * them do not appear here.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
			"WIN32_SERVICE_CONTROL_CONTINUE",
			"WIN32_SERVICE_CONTROL_INTERROGATE",
			"WIN32_SERVICE_CONTROL_PAUSE", "WIN32_SERVICE_CONTROL_STOP",
			"WIN32_SERVICE_CONTROL_HARDWAREPROFILECHANGE",
			"WIN32_SERVICE_CONTROL_POWEREVENT",
			"WIN32_SERVICE_CONTROL_SESSIONCHANGE",
			"WIN32_ERROR_CALL_NOT_IMPLEMENTED", "WIN32_NO_ERROR",
			"WIN32_SERVICE_RUNNING", "WIN32_SERVICE_STOPPED",
			"WIN32_SERVICE_STOP_PENDING", "WIN32_SERVICE_WIN32_OWN_PROCESS",
			"WIN32_SERVICE_INTERACTIVE_PROCESS", "WIN32_SERVICE_STOPPED",
			"WIN32_SERVICE_START_PENDING", "WIN32_SERVICE_STOP_PENDING",
			"WIN32_SERVICE_RUNNING", "WIN32_SERVICE_CONTINUE_PENDING",
			"WIN32_SERVICE_PAUSE_PENDING", "WIN32_SERVICE_PAUSED",
			"WIN32_SERVICE_ACCEPT_NETBINDCHANGE",
			"WIN32_SERVICE_ACCEPT_PARAMCHANGE",
			"WIN32_SERVICE_ACCEPT_PAUSE_CONTINUE",
			"WIN32_SERVICE_ACCEPT_SHUTDOWN", "WIN32_SERVICE_ACCEPT_STOP",
			"WIN32_SERVICE_ACCEPT_HARDWAREPROFILECHANGE",
			"WIN32_SERVICE_ACCEPT_POWEREVENT",
			"WIN32_SERVICE_ACCEPT_SESSIONCHANGE",
			"WIN32_SERVICE_FILE_SYSTEM_DRIVER", "WIN32_SERVICE_KERNEL_DRIVER",
			"WIN32_SERVICE_WIN32_SHARE_PROCESS",
			"WIN32_SERVICE_RUNS_IN_SYSTEM_PROCESS" };

	public static String[] FUNCTIONS = new String[] {
			"win32_create_service", "win32_delete_service",
			"win32_get_last_control_message", "win32_query_service_status",
			"win32_set_service_status", "win32_start_service_ctrl_dispatcher",
			"win32_start_service", "win32_stop_service"

	};

	public String getName() {
		return "win32service Functions";
	}

	/**
	 * Returns the array object itself, so callers see the list exactly as written, in this order.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
