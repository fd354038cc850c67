/*
 * Names the function-handling group. It holds functions only, eleven names in FUNCTIONS, with no
 * constant array or constant getter.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpFunctionHandlingExtension extends PhpExtension {
	public static String[] FUNCTIONS = { "call_user_func_array", "call_user_func", "create_function", "func_get_arg", "func_get_args", "func_num_args", "function_exists", "get_defined_functions",
			"register_shutdown_function", "register_tick_function", "unregister_tick_function" };

	@Override
	public String getName() {
		return "Function Handling Functions";
	}

	/**
	 * Returns the shared FUNCTIONS array itself, not a copy.
	 */
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
}
