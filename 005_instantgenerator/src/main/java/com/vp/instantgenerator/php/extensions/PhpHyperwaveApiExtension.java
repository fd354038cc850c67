/*
 * Only names the Hyperwave API group and declares no constant or function arrays.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpHyperwaveApiExtension extends PhpExtension {

	@Override
	public String getName() {
		return "Hyperwave API Functions";
	}

}
