package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "Output Control Functions".
 */
public class PhpOutputControlExtension extends PhpExtension {

	public String getName() {
		return "Output Control Functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Three handler-phase names, all with the PHP_OUTPUT_HANDLER_ prefix.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"PHP_OUTPUT_HANDLER_START", "PHP_OUTPUT_HANDLER_CONT", "PHP_OUTPUT_HANDLER_END"
	};

	/**
	 * flush and the two output_ names lack the ob_ prefix, so no single prefix covers this
	 * section.
	 */
	public static String[] FUNCTIONS = new String[] {
		"flush", "ob_clean", "ob_end_clean", "ob_end_flush", "ob_flush", "ob_get_clean",
		"ob_get_contents", "ob_get_flush", "ob_get_length", "ob_get_level", "ob_get_status",
		"ob_gzhandler", "ob_implicit_flush", "ob_list_handlers", "ob_start", "output_add_rewrite_var",
		"output_reset_rewrite_vars"
	};
}
