/*
 * Names the GNU Recode group and gives the PhpExtension base class its three function names; no
 * constants are overridden.
 */
package com.vp.instantgenerator.php.extensions;

/**
 * PHP Extension for GNU Recode Functions
 * 
 */
public class PhpRecodeExtension extends PhpExtension {

	public static String[] FUNCTIONS = new String[] { "recode_file", "recode_string", "recode" };

	@Override
	public String getName() {
		return "GNU Recode Functions";
	}

	@Override
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
