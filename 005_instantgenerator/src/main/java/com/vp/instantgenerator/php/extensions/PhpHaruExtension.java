/*
 * Only names the Haru PDF group and declares no constant or function arrays.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpHaruExtension extends PhpExtension {
	@Override
	public String getName() {
		return "Haru PDF Functions";
	}
}
