/*
 * Provides the expect group's six constants and two functions to the inherited lookup methods,
 * which match names regardless of case.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpExpectExtension extends PhpExtension {
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}
	
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
	
	public String getName() {
		return "Expect Functions";
	}
	
	public static String[] PREDEFINED_CONSTANTS = new String[] { "EXP_GLOB", "EXP_EXACT", "EXP_REGEXP", "EXP_EOF", "EXP_TIMEOUT", "EXP_FULLBUFFER"
 }
;
	
	public static String[] FUNCTIONS = new String[] { "expect_expectl", "expect_popen"
 }
;
}
