/*
 * Lists PHP's muscat_ functions for PhpExtension; no constants are declared, so the base class
 * version is used for them.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpMuscatExtension extends PhpExtension {

	public static String[] FUNCTIONS = 
	{
		"muscat_close",
		"muscat_get",
		"muscat_give",
		"muscat_setup_net",
		"muscat_setup"
	};
	
	@Override
	public String getName() {
		return "muscat Functions";
	}

	@Override
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
