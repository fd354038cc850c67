/*
 * Describes the PHP iconv extension. getName gives its label, and the two overrides return the
 * static constant and function name tables below, handing back the same array objects on every
 * call.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpIconvExtension extends PhpExtension {

    public String getName() {
        return "iconv Functions";
    }
    
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    protected String[] getFunctions() {
        return FUNCTIONS;
    }

    /**
     * Four constant names, filled when the class initializes and so ready before any getter runs.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {
            "ICONV_IMPL",
            "ICONV_VERSION",
            "ICONV_MIME_DECODE_STRICT",
            "ICONV_MIME_DECODE_CONTINUE_ON_ERROR" 
    };

    public static String[] FUNCTIONS = new String[] {
            "iconv_get_encoding",
            "iconv_mime_decode_headers",
            "iconv_mime_decode",
            "iconv_mime_encode",
            "iconv_set_encoding",
            "iconv_strlen",
            "iconv_strpos",
            "iconv_strrpos",
            "iconv_substr",
            "iconv",
            "ob_iconv_handler" 
    };
}
