/*
 * Supplies the Gopher item-type constants and the one parser function name. The display name is
 * Net_Gopher and does not follow the " Functions" pattern of most neighbouring classes.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpGopherExtension extends PhpExtension {

	/**
	 * There are nine item types; the trailing comma adds no element.
	 */
	public static String[] PREDEFINED_CONSTANTS = { "GOPHER_DOCUMENT", "GOPHER_DIRECTORY", "GOPHER_BINHEX", "GOPHER_DOSBINARY", "GOPHER_UUENCODED", "GOPHER_BINARY", "GOPHER_INFO", "GOPHER_HTTP",
			"GOPHER_UNKNOWN", };
	public static String[] FUNCTIONS = { "gopher_parsedir", };

	@Override
	public String getName() {
		return "Net_Gopher";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}
}
