package com.vp.instantgenerator.php.extensions;

/**
 * PHP Extension for PostgreSQL Functions (PDO_PGSQL) Functions
 * 
 */
public class PhpPostgreSqlPdoExtension extends PhpExtension {

	/**
	 * Only the name is overridden; the lists come from the PhpExtension defaults.
	 */
	@Override
	public String getName() {
		return "PostgreSQL Functions (PDO_PGSQL)";
	}

}
