/*
 * Lists the hash extension: the single constant HASH_HMAC and ten function names, returned as the
 * shared static arrays.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpHashExtension extends PhpExtension {

	public static String[] PREDEFINED_CONSTANTS = { "HASH_HMAC" };
	/**
	 * The trailing comma after "hash" leaves the count at ten.
	 */
	public static String[] FUNCTIONS = { "hash_algos", "hash_file", "hash_final", "hash_hmac_file", "hash_hmac", "hash_init", "hash_update_file", "hash_update_stream", "hash_update", "hash", };

	@Override
	public String getName() {
		return "hash Functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
