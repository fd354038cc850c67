/*
 * Lists the FriBiDi names: ten constants and the single function fribidi_log2vis. The two getters
 * return these arrays along with the display name.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpFriBiDiExtension extends PhpExtension {

	/**
	 * The charset selectors come first, followed by the three direction values RTL, LTR and AUTO.
	 */
	public static String[] PREDEFINED_CONSTANTS = { "FRIBIDI_CHARSET_UTF8", "FRIBIDI_CHARSET_8859_6", "FRIBIDI_CHARSET_8859_8", "FRIBIDI_CHARSET_CP1255", "FRIBIDI_CHARSET_CP1256",
			"FRIBIDI_CHARSET_ISIRI_3342", "FRIBIDI_CHARSET_CAP_RTL", "FRIBIDI_RTL", "FRIBIDI_LTR", "FRIBIDI_AUTO" };
	public static String[] FUNCTIONS = { "fribidi_log2vis" };

	@Override
	public String getName() {
		return "FriBiDi Functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}
}
