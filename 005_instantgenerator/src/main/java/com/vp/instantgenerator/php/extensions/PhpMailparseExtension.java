/*
 * Describes the PHP Mailparse extension by a label and two static name tables.
 * getPredefinedConstants and getFunctions return those arrays directly, the same objects on every
 * call and for every instance.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpMailparseExtension extends PhpExtension {

    public String getName() {
        return "Mailparse Functions";
    }
    
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    protected String[] getFunctions() {
        return FUNCTIONS;
    }

    /**
     * Three constant names, all sharing the MAILPARSE_EXTRACT_ prefix.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {
            "MAILPARSE_EXTRACT_OUTPUT", 
            "MAILPARSE_EXTRACT_STREAM", 
            "MAILPARSE_EXTRACT_RETURN" 
    };
    
    /**
     * Fourteen function names, kept in the order written and returned without copying.
     */
    public static String[] FUNCTIONS = new String[] {
            "mailparse_determine_best_xfer_encoding", 
            "mailparse_msg_create",
            "mailparse_msg_extract_part_file", 
            "mailparse_msg_extract_part",
            "mailparse_msg_extract_whole_part_file", 
            "mailparse_msg_free", 
            "mailparse_msg_get_part_data",
            "mailparse_msg_get_part", 
            "mailparse_msg_get_structure", 
            "mailparse_msg_parse_file", 
            "mailparse_msg_parse",
            "mailparse_rfc822_parse_addresses", 
            "mailparse_stream_encode", 
            "mailparse_uudecode_all" 
    };
}
