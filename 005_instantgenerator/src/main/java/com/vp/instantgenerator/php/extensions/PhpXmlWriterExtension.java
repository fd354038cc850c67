/*
 * Supplies only the XMLWriter label; no constant or function arrays are declared here.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpXmlWriterExtension extends PhpExtension {

	public String getName() {
		return "XMLWriter Functions";
	}

}
