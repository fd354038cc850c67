/*
 * Lists the PHP URL extension's component constants and function names; each accessor returns a
 * static array or a fixed label, shared across all instances.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpUrlsExtension extends PhpExtension {

	/**
	 * Kept in the order listed; the class itself does not depend on that order.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
			"PHP_URL_SCHEME", "PHP_URL_HOST", "PHP_URL_PORT", "PHP_URL_USER",
			"PHP_URL_PASS", "PHP_URL_PATH", "PHP_URL_QUERY", "PHP_URL_FRAGMENT"

	};

	public static String[] FUNCTIONS = new String[] { "base64_decode",
			"base64_encode", "get_headers", "get_meta_tags", "http_build_query",
			"parse_url", "rawurldecode", "rawurlencode", "urldecode",
			"urlencode"

	};

	public String getName() {
		return "URL Functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
