package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "XSLT Functions".
 */
public class PhpXsltExtension extends PhpExtension {

	/**
	 * The name is the manual's section title, as in the class comment.
	 */
	public String getName() {
		return "XSLT Functions";
	}

	/**
	 * Overridden because this section lists constants as well as functions.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Only names are held here. The getter returns this same array, so a change to it is seen by
	 * every instance.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"XSLT_OPT_SILENT", "XSLT_SABOPT_PARSE_PUBLIC_ENTITIES", "XSLT_SABOPT_DISABLE_ADDING_META",
		"XSLT_SABOPT_DISABLE_STRIPPING", "XSLT_SABOPT_IGNORE_DOC_NOT_FOUND",
		"XSLT_ERR_UNSUPPORTED_SCHEME"
	};

	public static String[] FUNCTIONS = new String[] {
		"xslt_backend_info", "xslt_backend_name", "xslt_backend_version", "xslt_create", "xslt_errno",
		"xslt_error", "xslt_free", "xslt_getopt", "xslt_process", "xslt_set_base",
		"xslt_set_encoding", "xslt_set_error_handler", "xslt_set_log", "xslt_set_object",
		"xslt_set_sax_handler", "xslt_set_sax_handlers", "xslt_set_scheme_handler",
		"xslt_set_scheme_handlers", "xslt_setopt"
	};
}
