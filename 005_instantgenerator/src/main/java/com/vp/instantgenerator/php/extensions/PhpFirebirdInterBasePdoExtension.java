/*
 * Gives only a display name for the PDO_FIREBIRD driver and declares no constant or function
 * arrays.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpFirebirdInterBasePdoExtension extends PhpExtension {

	@Override
	public String getName() {
		return "Firebird/InterBase Functions (PDO_FIREBIRD)";
	}

}
