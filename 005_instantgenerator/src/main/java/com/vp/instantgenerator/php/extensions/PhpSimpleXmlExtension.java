/*
 * Describes the SimpleXML extension by a display title and a static list of its three function
 * names.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpSimpleXmlExtension extends PhpExtension {
	public static String[] FUNCTIONS = {
		"simplexml_import_dom","simplexml_load_file", "simplexml_load_string"
	};

	public String getName() {
		return "SimpleXML functions";
	}
	
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
}
