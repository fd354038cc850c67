/*
 * Names one PHP function for lookup; with no constant list, isPredefinedConstant always returns
 * false.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpDotNetExtension extends PhpExtension {
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
	
	public String getName() {
		return ".NET Functions";
	}
	
	public static String[] FUNCTIONS = new String[] { "dotnet_load"
 }
;
}
