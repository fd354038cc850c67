/*
 * Supplies only a display title and declares no constant or function list.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpSdoExtension extends PhpExtension {
	public String getName() {
		return "SDO Functions";
	}
}
