/*
 * Names the qtdom group and gives the PhpExtension base class its two function names; no constants
 * are overridden.
 */
package com.vp.instantgenerator.php.extensions;

/**
 * PHP Extension for qtdom Functions
 * 
 */
public class PhpQtdomExtension extends PhpExtension {

	public static String[] FUNCTIONS = new String[] { "qdom_error", "qdom_tree" };

	@Override
	public String getName() {
		return "qtdom Functions";
	}

	@Override
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
