/*
 * Describes the PHP Ingres II extension by a display name and two static name tables.
 * getPredefinedConstants and getFunctions override PhpExtension and return those arrays as they
 * stand, the same objects for every instance and call, so editing an entry here is the only change
 * needed to alter what the extension reports.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpIngresIiExtension extends PhpExtension {

    public String getName() {
        return "Ingres II Functions";
    }
    
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    protected String[] getFunctions() {
        return FUNCTIONS;
    }

    /**
     * Twenty-six constant names, listed by name prefix as written: plain INGRES_ names first, then
     * INGRES_DATE_, INGRES_MONEY_ and INGRES_STRUCTURE_ runs.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {
            "INGRES_ASSOC",
            "INGRES_NUM", 
            "INGRES_BOTH", 
            "INGRES_EXT_VERSION",
            "INGRES_API_VERSION", 
            "INGRES_CURSOR_READONLY", 
            "INGRES_CURSOR_UPDATE",
            "INGRES_DATE_MULTINATIONAL", 
            "INGRES_DATE_MULTINATIONAL4", 
            "INGRES_DATE_FINNISH",
            "INGRES_DATE_ISO", 
            "INGRES_DATE_ISO4", 
            "INGRES_DATE_GERMAN", 
            "INGRES_DATE_MDY",
            "INGRES_DATE_DMY", 
            "INGRES_DATE_YMD", 
            "INGRES_MONEY_LEADING",
            "INGRES_MONEY_TRAILING", 
            "INGRES_STRUCTURE_BTREE", 
            "INGRES_STRUCTURE_CBTREE",
            "INGRES_STRUCTURE_HASH", 
            "INGRES_STRUCTURE_CHASH", 
            "INGRES_STRUCTURE_HEAP",
            "INGRES_STRUCTURE_CHEAP", 
            "INGRES_STRUCTURE_ISAM", 
            "INGRES_STRUCTURE_CISAM" 
    };
    
    /**
     * Twenty-two function names, one string per line, returned without copying by getFunctions.
     */
    public static String[] FUNCTIONS = new String[] {
            "ingres_autocommit", 
            "ingres_close", 
            "ingres_commit", 
            "ingres_connect",
            "ingres_cursor", 
            "ingres_errno", 
            "ingres_error", 
            "ingres_errsqlstate", 
            "ingres_fetch_array",
            "ingres_fetch_object", 
            "ingres_fetch_row", 
            "ingres_field_length", 
            "ingres_field_name",
            "ingres_field_nullable", 
            "ingres_field_precision", 
            "ingres_field_scale", 
            "ingres_field_type",
            "ingres_num_fields", 
            "ingres_num_rows",
            "ingres_pconnect", 
            "ingres_query", 
            "ingres_rollback" 
    };
}
