/*
 * Holds the nine gettext function names. The class has no constant list and returns FUNCTIONS as
 * it is.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpGettextExtension extends PhpExtension {

	/**
	 * The trailing comma adds no element, so the array length stays nine.
	 */
	public static String[] FUNCTIONS = { "bind_textdomain_codeset", "bindtextdomain", "dcgettext", "dcngettext", "dgettext", "dngettext", "gettext", "ngettext", "textdomain", };

	@Override
	public String getName() {
		return "Gettext Functions";
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
