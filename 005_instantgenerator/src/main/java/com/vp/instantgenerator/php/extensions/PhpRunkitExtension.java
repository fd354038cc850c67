/*
 * Describes the runkit PHP extension as a fixed set of names: a display title, the predefined
 * constant names and the function names. The two name lists are held in static arrays and handed
 * out through the accessor overrides. Nothing is computed, and every instance returns the same
 * arrays.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpRunkitExtension extends PhpExtension {
	/**
	 * Constant names under both the RUNKIT_ and CLASSKIT_ prefixes share this one list.
	 */
	public static String[] PREDEFINED_CONSTANTS = {
		"RUNKIT_IMPORT_FUNCTIONS", "RUNKIT_IMPORT_CLASS_METHODS", "RUNKIT_IMPORT_CLASS_CONSTS", "RUNKIT_IMPORT_CLASS_PROPS", 
		"RUNKIT_IMPORT_CLASSES", "RUNKIT_IMPORT_OVERRIDE", "RUNKIT_ACC_PUBLIC", "RUNKIT_ACC_PROTECTED",
		"RUNKIT_ACC_PRIVATE", "CLASSKIT_ACC_PUBLIC", "CLASSKIT_ACC_PROTECTED", "CLASSKIT_ACC_PRIVATE",
		"CLASSKIT_AGGREGATE_OVERRIDE", "RUNKIT_VERSION", "CLASSKIT_VERSION"
	};

	public static String[] FUNCTIONS = {
		"runkit_class_adopt", "runkit_class_emancipate", "runkit_constant_add", "runkit_constant_redefine", 
		"runkit_constant_remove", "runkit_function_add", "runkit_function_copy", "runkit_function_redefine", 
		"runkit_function_remove", "runkit_function_rename", "runkit_import", "runkit_lint_file", "runkit_lint",
		"runkit_method_add", "runkit_method_copy", "runkit_method_redefine", "runkit_method_remove",
		"runkit_method_rename", "runkit_return_value_used", "runkit_sandbox_output_handler", 
		"runkit_superglobals"
	};

	public String getName() {
		return "runkit Functions";
	}
	
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}
	
	/**
	 * Returns the static array itself, not a copy, so every instance and every direct reader of
	 * the field see one shared list.
	 */
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
}
