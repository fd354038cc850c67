/*
 * Supplies only a display name, so both name lists come from PhpExtension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpMySqlPdoExtension extends PhpExtension {

	@Override
	public String getName() {
		return "MySQL Functions (PDO_MYSQL)";
	}

}
