/*
 * Supplies a display name, four predefined constant names and six function names for Cyrus IMAP
 * administration, each through its own getter.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpCyrusImapExtension extends PhpExtension {

	public static String[] PREDEFINED_CONSTANTS = {"CYRUS_CONN_NONSYNCLITERAL", "CYRUS_CONN_INITIALRESPONSE", "CYRUS_CALLBACK_NUMBERED", "CYRUS_CALLBACK_NOLITERAL"};
	public static String[] FUNCTIONS = {"cyrus_authenticate", "cyrus_bind", "cyrus_close", "cyrus_connect", "cyrus_query", "cyrus_unbind"};

	public PhpCyrusImapExtension(){

	}

	public String getName(){
		return "Cyrus IMAP administration Functions";
	}
	/**
	 * Returns the static array itself rather than a copy.
	 */
	protected String[] getPredefinedConstants(){
		return PREDEFINED_CONSTANTS;
	}
	protected String[] getFunctions(){
		return FUNCTIONS;
	}
}
