/*
 * Describes the SNMP PHP extension by a display title, a static list of predefined constant names
 * and a static list of function names. The matching accessor override returns each list unchanged.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpSnmpExtension extends PhpExtension {
	public static String[] PREDEFINED_CONSTANTS = {
		"SNMP_OID_OUTPUT_FULL", "SNMP_OID_OUTPUT_NUMERIC", "SNMP_VALUE_LIBRARY", 
		"SNMP_VALUE_PLAIN", "SNMP_VALUE_OBJECT", "SNMP_BIT_STR",
		"SNMP_OCTET_STR", "SNMP_OPAQUE", "SNMP_NULL", "SNMP_OBJECT_ID", "SNMP_IPADDRESS", 
		"SNMP_COUNTER", "SNMP_UNSIGNED", "SNMP_TIMETICKS", "SNMP_UINTEGER", "SNMP_INTEGER",
		"SNMP_COUNTER64"
	};
	
	/**
	 * Names with underscores, such as snmp_read_mib, and names without them, such as snmpget, are
	 * stored as written, with no normalising.
	 */
	public static String[] FUNCTIONS = {
		"snmp_get_quick_print", "snmp_get_valueretrieval", "snmp_read_mib", 
		"snmp_set_enum_print", "snmp_set_oid_numeric_print", "snmp_set_oid_output_format",
		"snmp_set_quick_print", "snmp_set_valueretrieval", "snmpget", "snmpgetnext",
		"snmprealwalk", "snmpset", "snmpwalk", "snmpwalkoid"
	};

	public String getName() {
		return "SNMP Functions";
	}
	
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}
	
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
}
