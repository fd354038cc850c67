/*
 * Holds just two function names, the locale default getter and setter. There is no constant list,
 * and getFunctions returns FUNCTIONS itself.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpI18nExtension extends PhpExtension {

	public static String[] FUNCTIONS = { "locale_get_default", "locale_set_default" };

	@Override
	public String getName() {
		return "i18n Functions";
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
