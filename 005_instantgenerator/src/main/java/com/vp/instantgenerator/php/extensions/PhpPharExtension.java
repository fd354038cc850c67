package com.vp.instantgenerator.php.extensions;

/**
 * PHP Extension for Phar Functions
 * 
 */
public class PhpPharExtension extends PhpExtension {

	/**
	 * Only the name is overridden; the function and constant lists are inherited from
	 * PhpExtension.
	 */
	@Override
	public String getName() {
		return "Phar archive stream and classes";
	}

}
