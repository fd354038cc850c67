package com.vp.instantgenerator.php.extensions;

/**
 * PHP Extension for PDO Functions
 * 
 */
public class PhpPdoExtension extends PhpExtension {

	/**
	 * Only the name is overridden here; functions and constants come from whatever PhpExtension
	 * supplies by default.
	 */
	@Override
	public String getName() {
		return "PDO Functions";
	}

}
