/*
 * Describes the PHP libxml extension by a label and two static name tables. The protected
 * overrides of getPredefinedConstants and getFunctions return those tables as they stand, so the
 * class carries no state of its own.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpLibxmlExtension extends PhpExtension {

    public String getName() {
        return "libxml Functions";
    }
    
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    protected String[] getFunctions() {
        return FUNCTIONS;
    }

    /**
     * Twenty constant names; the LIBXML_ERR_ and version names sit after the parser option names
     * in one list.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {
            "LIBXML_COMPACT", 
            "LIBXML_DTDATTR",
            "LIBXML_DTDLOAD", 
            "LIBXML_DTDVALID", 
            "LIBXML_NOBLANKS", 
            "LIBXML_NOCDATA",
            "LIBXML_NOEMPTYTAG", 
            "LIBXML_NOENT", 
            "LIBXML_NOERROR",
            "LIBXML_NONET", 
            "LIBXML_NOWARNING", 
            "LIBXML_NOXMLDECL", 
            "LIBXML_NSCLEAN",
            "LIBXML_XINCLUDE", 
            "LIBXML_ERR_ERROR", 
            "LIBXML_ERR_FATAL", 
            "LIBXML_ERR_NONE",
            "LIBXML_ERR_WARNING", 
            "LIBXML_VERSION", 
            "LIBXML_DOTTED_VERSION" 
    };

    /**
     * Five function names, returned as this array object itself.
     */
    public static String[] FUNCTIONS = new String[] {
            "libxml_clear_errors", 
            "libxml_get_errors", 
            "libxml_get_last_error",
            "libxml_set_streams_context", 
            "libxml_use_internal_errors" };
}
