/*
 * Describes the PHP date and time extension as data: a display name, fourteen constant names and
 * thirty-seven function names, each returned by its own getter.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpDateTimeExtension extends PhpExtension {

	/**
	 * Eleven DATE_ format names come first, then three SUNFUNCS_ names; order is kept as written.
	 */
	public static String[] PREDEFINED_CONSTANTS = {"DATE_ATOM", "DATE_COOKIE", "DATE_ISO8601", "DATE_RFC822", "DATE_RFC850", "DATE_RFC1036", "DATE_RFC1123", "DATE_RFC2822", "DATE_RFC3339", "DATE_RSS", "DATE_W3C", "SUNFUNCS_RET_TIMESTAMP", "SUNFUNCS_RET_STRING", "SUNFUNCS_RET_DOUBLE"};
	/**
	 * Mostly alphabetical, but date itself sits after the date_ names, so code searching this
	 * array should not assume it is sorted.
	 */
	public static String[] FUNCTIONS = {"checkdate", "date_create", "date_date_set", "date_default_timezone_get", "date_default_timezone_set", "date_format", "date_isodate_set", "date_modify", "date_offset_get", "date_parse", "date_sun_info", "date_sunrise", "date_sunset", "date_time_set", "date_timezone_get", "date_timezone_set", "date", "getdate", "gettimeofday", "gmdate", "gmmktime", "gmstrftime", "idate", "localtime", "microtime", "mktime", "strftime", "strptime", "strtotime", "time", "timezone_abbreviations_list", "timezone_identifiers_list", "timezone_name_from_abbr", "timezone_name_get", "timezone_offset_get", "timezone_open", "timezone_transitions_get"};

	public PhpDateTimeExtension(){

	}

	public String getName(){
		return "Date and Time Functions";
	} 
	protected String[] getPredefinedConstants(){
		return PREDEFINED_CONSTANTS;
	}
	protected String[] getFunctions(){
		return FUNCTIONS;
	}
}
