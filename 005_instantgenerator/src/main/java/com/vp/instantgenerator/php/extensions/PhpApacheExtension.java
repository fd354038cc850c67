/*
 * Describes one PHP function group as a fixed label plus a static list of function names, handed
 * over through the getFunctions override of PhpExtension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpApacheExtension extends PhpExtension{

    /**
     * Four of the fourteen entries lack the apache_ prefix, so no prefix rule could stand in for
     * this list.
     */
    public static String[] FUNCTIONS = new String[] {"apache_child_terminate", "apache_get_modules",
        "apache_get_version", "apache_getenv", "apache_lookup_uri", "apache_note",
        "apache_request_headers", "apache_reset_timeout", "apache_response_headers",
        "apache_setenv", "ascii2ebcdic", "ebcdic2ascii", "getallheaders", "virtual",};

    @Override
    public String getName() {
        return "Apache-specific Functions";
    }

    @Override
    protected String[] getFunctions() {
        return FUNCTIONS;
    }

}
