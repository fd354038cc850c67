/*
 * Describes the Satellite PHP extension by a display title and a static list of function names,
 * and declares no constant list.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpSatelliteExtension extends PhpExtension {
	public static String[] FUNCTIONS = {
		"satellite_caught_exception", "satellite_exception_id", "satellite_exception_value", 
		"satellite_get_repository_id", "satellite_load_idl", "satellite_object_to_string"
	};

	public String getName() {
		return "Satellite CORBA client extension";
	}
	
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
}
