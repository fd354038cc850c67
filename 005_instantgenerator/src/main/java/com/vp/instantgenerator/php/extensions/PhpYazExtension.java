/*
 * Names the YAZ extension's functions and label; no constants array is declared, so only
 * getFunctions and getName are supplied here.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpYazExtension extends PhpExtension {

	/**
	 * Roughly alphabetical, though yaz_es_result comes before yaz_es and yaz_scan_result before
	 * yaz_scan.
	 */
	public static String[] FUNCTIONS = new String[] { "yaz_addinfo",
			"yaz_ccl_conf", "yaz_ccl_parse", "yaz_close", "yaz_connect",
			"yaz_database", "yaz_element", "yaz_errno", "yaz_error",
			"yaz_es_result", "yaz_es", "yaz_get_option", "yaz_hits",
			"yaz_itemorder", "yaz_present", "yaz_range", "yaz_record",
			"yaz_scan_result", "yaz_scan", "yaz_schema", "yaz_search",
			"yaz_set_option", "yaz_sort", "yaz_syntax", "yaz_wait"

	};

	public String getName() {
		return "YAZ Functions";
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
