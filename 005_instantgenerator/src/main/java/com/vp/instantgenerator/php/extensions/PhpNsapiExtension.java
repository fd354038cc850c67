/*
 * Lists PHP's nsapi_ functions for PhpExtension. The comma after the last name adds no entry.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpNsapiExtension extends PhpExtension {

	public static String[] FUNCTIONS = {
		"nsapi_request_headers",
		"nsapi_response_headers",
		"nsapi_virtual",
	};
	
	public String getName() {
		return "NSAPI-specific Functions";
	}

	@Override
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
