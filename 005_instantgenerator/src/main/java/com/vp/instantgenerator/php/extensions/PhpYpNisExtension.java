/*
 * Holds the YP/NIS extension's YPERR_* error-code names and its yp_* function names in static
 * arrays, returned unchanged with a fixed label.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpYpNisExtension extends PhpExtension {

	/**
	 * Alphabetical through YPERR_YPSERV, with YPERR_VERS last.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] { "YPERR_ACCESS",
			"YPERR_BADARGS", "YPERR_BADDB", "YPERR_BUSY", "YPERR_DOMAIN",
			"YPERR_KEY", "YPERR_MAP", "YPERR_NODOM", "YPERR_NOMORE",
			"YPERR_PMAP", "YPERR_RESRC", "YPERR_RPC", "YPERR_YPBIND",
			"YPERR_YPERR", "YPERR_YPSERV", "YPERR_VERS"

	};

	public static String[] FUNCTIONS = new String[] { "yp_all", "yp_cat",
			"yp_err_string", "yp_errno", "yp_first", "yp_get_default_domain",
			"yp_master", "yp_match", "yp_next", "yp_order"

	};

	public String getName() {
		return "YP/NIS Functions";
	}

	/**
	 * Returns the shared array, so a write by any caller shows in every later call.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
