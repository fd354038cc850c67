/*
 * Names the POSIX extended regular expression group and passes its seven function names to the
 * PhpExtension base class; no constants are overridden.
 */
package com.vp.instantgenerator.php.extensions;

/**
 * PHP Extension for Regular Expression Functions (POSIX Extended) Functions
 * 
 */
public class PhpPosixRegexExtension extends PhpExtension {

	public static String[] FUNCTIONS = new String[] { "ereg_replace", "ereg", "eregi_replace", "eregi", "split",
			"spliti", "sql_regcase" };

	@Override
	public String getName() {
		return "Regular Expression Functions (POSIX Extended)";
	}

	@Override
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
