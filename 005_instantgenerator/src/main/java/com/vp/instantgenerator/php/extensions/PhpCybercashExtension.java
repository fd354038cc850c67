/*
 * Supplies a display name and four PHP function names for a payment extension; it defines no
 * constant list.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpCybercashExtension extends PhpExtension {

	public static String[] FUNCTIONS = {"cybercash_base64_decode", "cybercash_base64_encode", "cybercash_decr", "cybercash_encr"};

	public PhpCybercashExtension(){

	}

	public String getName(){
		return "Cybercash Payment Functions";
	}
	/**
	 * Hands back the same static array on each call.
	 */
	protected String[] getFunctions(){
		return FUNCTIONS;
	}
}
