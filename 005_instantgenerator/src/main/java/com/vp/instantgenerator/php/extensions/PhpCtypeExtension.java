package com.vp.instantgenerator.php.extensions;

/**
 * The functions that the PHP manual lists under "Character Type Functions".
 */
public class PhpCtypeExtension extends PhpExtension {

	public String getName() {
		return "Character Type Functions";
	}

	/**
	 * Returns the shared array itself, so changes made through it are seen by every later caller.
	 */
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	public static String[] FUNCTIONS = new String[] {
		"ctype_alnum", "ctype_alpha", "ctype_cntrl", "ctype_digit", "ctype_graph", "ctype_lower",
		"ctype_print", "ctype_punct", "ctype_space", "ctype_upper", "ctype_xdigit"
	};
}
