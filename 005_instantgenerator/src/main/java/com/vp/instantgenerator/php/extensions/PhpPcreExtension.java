/*
 * Supplies PHP's Perl-compatible regular expression extension as data: its display name, the PREG_
 * and PCRE_VERSION constants, and the preg_ functions, all returned from static arrays.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpPcreExtension extends PhpExtension {

    public static String[] PREDEFINED_CONSTANTS = { "PREG_PATTERN_ORDER", "PREG_SET_ORDER",
            "PREG_OFFSET_CAPTURE", "PREG_SPLIT_NO_EMPTY", "PREG_SPLIT_DELIM_CAPTURE",
            "PREG_SPLIT_OFFSET_CAPTURE", "PREG_NO_ERROR", "PREG_INTERNAL_ERROR",
            "PREG_BACKTRACK_LIMIT_ERROR", "PREG_RECURSION_LIMIT_ERROR", "PREG_BAD_UTF8_ERROR",
            "PCRE_VERSION" };

    /**
     * preg_match_all precedes preg_match, and preg_replace_callback precedes preg_replace: a name
     * comes before any shorter name it extends.
     */
    public static String[] FUNCTIONS = { "preg_grep", "preg_last_error", "preg_match_all",
            "preg_match", "preg_quote", "preg_replace_callback", "preg_replace", "preg_split" };

    public String getName() {
        return "Regular Expression Functions (Perl-Compatible)";
    }

    @Override
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    @Override
    protected String[] getFunctions() {
        return FUNCTIONS;
    }

}
