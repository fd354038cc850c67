package com.vp.instantgenerator.php.extensions;

/**
 * The functions that the PHP manual lists under "GNU Readline".
 */
public class PhpReadlineExtension extends PhpExtension {

	/**
	 * No getPredefinedConstants override here, so the PhpExtension version applies to this
	 * section.
	 */
	public String getName() {
		return "GNU Readline";
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * The bare name readline, equal to the prefix itself, comes last, after all the readline_
	 * names.
	 */
	public static String[] FUNCTIONS = new String[] {
		"readline_add_history", "readline_callback_handler_install",
		"readline_callback_handler_remove", "readline_callback_read_char", "readline_clear_history",
		"readline_completion_function", "readline_info", "readline_list_history",
		"readline_on_new_line", "readline_read_history", "readline_redisplay",
		"readline_write_history", "readline"
	};
}
