/*
 * Supplies only a display title and declares no constant or function list.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpScaExtension extends PhpExtension {
	public String getName() {
		return "SCA Functions";
	}
}
