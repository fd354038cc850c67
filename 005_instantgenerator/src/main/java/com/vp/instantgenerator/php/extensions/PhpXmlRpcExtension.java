package com.vp.instantgenerator.php.extensions;

/**
 * The functions that the PHP manual lists under "XML-RPC Functions".
 */
public class PhpXmlRpcExtension extends PhpExtension {

	/**
	 * The name is the manual's section title, as in the class comment.
	 */
	public String getName() {
		return "XML-RPC Functions";
	}

	/**
	 * Only getFunctions is overridden, because this section has no predefined constants.
	 */
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	public static String[] FUNCTIONS = new String[] {
		"xmlrpc_decode_request", "xmlrpc_decode", "xmlrpc_encode_request", "xmlrpc_encode",
		"xmlrpc_get_type", "xmlrpc_is_fault", "xmlrpc_parse_method_descriptions",
		"xmlrpc_server_add_introspection_data", "xmlrpc_server_call_method", "xmlrpc_server_create",
		"xmlrpc_server_destroy", "xmlrpc_server_register_introspection_callback",
		"xmlrpc_server_register_method", "xmlrpc_set_type"
	};
}
