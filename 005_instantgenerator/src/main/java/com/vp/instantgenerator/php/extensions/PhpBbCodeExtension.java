/*
 * Holds a label, a constant list and a function list for BBCode handling, each handed back through
 * a PhpExtension override without copying.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpBbCodeExtension extends PhpExtension{

    
    /**
     * Every constant starts with BBCODE_, grouped further by sub-prefixes such as BBCODE_TYPE_,
     * BBCODE_FLAGS_, BBCODE_ARG_ and BBCODE_SET_FLAGS_.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {"BBCODE_TYPE_NOARG",
        "BBCODE_TYPE_SINGLE", "BBCODE_TYPE_ARG", "BBCODE_TYPE_OPTARG", "BBCODE_TYPE_ROOT",
        "BBCODE_FLAGS_ARG_PARSING", "BBCODE_FLAGS_CDATA_NOT_ALLOWED",
        "BBCODE_FLAGS_SMILEYS_ON", "BBCODE_FLAGS_SMILEYS_OFF", "BBCODE_FLAGS_ONE_OPEN_PER_LEVEL",
        "BBCODE_FLAGS_REMOVE_IF_EMPTY", "BBCODE_FLAGS_DENY_REOPEN_CHILD",
        "BBCODE_ARG_DOUBLE_QUOTE", "BBCODE_ARG_SINGLE_QUOTE", "BBCODE_ARG_HTML_QUOTE",
        "BBCODE_AUTO_CORRECT", "BBCODE_CORRECT_REOPEN_TAGS",
        "BBCODE_DISABLE_TREE_BUILD", "BBCODE_DEFAULT_SMILEYS_ON",
        "BBCODE_DEFAULT_SMILEYS_OFF", "BBCODE_FORCE_SMILEYS_OFF",
        "BBCODE_SMILEYS_CASE_INSENSITIVE", "BBCODE_SET_FLAGS_SET",
        "BBCODE_SET_FLAGS_ADD", "BBCODE_SET_FLAGS_REMOVE",};

    
     /**
      * Seven names, each carrying the bbcode_ prefix; the trailing comma adds no element.
      */
     public static String[] FUNCTIONS = new String[] {"bbcode_add_element",
        "bbcode_add_smiley", "bbcode_create", "bbcode_destroy", "bbcode_parse",
        "bbcode_set_arg_parser", "bbcode_set_flags",};

    @Override
    public String getName() {
        return "BBCode Functions";
    }

    /**
     * Both overrides return the static fields directly, so every instance reads the same arrays.
     */
    @Override
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    @Override
    protected String[] getFunctions() {
        return FUNCTIONS;
    }

}
