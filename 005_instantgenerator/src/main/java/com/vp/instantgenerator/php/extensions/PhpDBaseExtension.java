/*
 * Supplies a display name and twelve dBase function names through the PhpExtension getters; it
 * defines no constant list.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpDBaseExtension extends PhpExtension {

	public static String[] FUNCTIONS = {"dbase_add_record", "dbase_close", "dbase_create", "dbase_delete_record", "dbase_get_header_info", "dbase_get_record_with_names", "dbase_get_record", "dbase_numfields", "dbase_numrecords", "dbase_open", "dbase_pack", "dbase_replace_record"};

	public PhpDBaseExtension(){

	}

	public String getName(){
		return "dBase Functions";
	}
	/**
	 * Hands back the same static array on each call.
	 */
	protected String[] getFunctions(){
		return FUNCTIONS;
	}
}
