/*
 * Holds the W32api extension's call-convention constant names and its function names in static
 * arrays, returned unchanged by the accessors along with a fixed label.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpW32ApiExtension extends PhpExtension {

	/**
	 * Every entry carries the DC_ prefix; the strings are names only, with no numeric values
	 * attached here.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
			"DC_MICROSOFT", "DC_BORLAND", "DC_CALL_CDECL", "DC_CALL_STD",
			"DC_RETVAL_MATH4", "DC_RETVAL_MATH8", "DC_CALL_STD_BO",
			"DC_CALL_STD_MS", "DC_CALL_STD_M8", "DC_FLAG_ARGPTR"

	};

	public static String[] FUNCTIONS = new String[] { "w32api_deftype",
			"w32api_init_dtype", "w32api_invoke_function",
			"w32api_register_function", "w32api_set_call_method"

	};

	public String getName() {
		return "W32api Functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
