/*
 * Describes the PHP ID3 extension by a label and two static name tables. getPredefinedConstants
 * and getFunctions return those arrays directly, so all instances share them.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpId3Extension extends PhpExtension {

    public String getName() {
        return "ID3 Functions";
    }
    
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    protected String[] getFunctions() {
        return FUNCTIONS;
    }

    /**
     * Seven constant names, returned in exactly the order written here.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {
            "ID3_V1_0", 
            "ID3_V1_1",
            "ID3_V2_1",
            "ID3_V2_2",
            "ID3_V2_3",
            "ID3_V2_4",
            "ID3_BEST" 
    };
    
    public static String[] FUNCTIONS = new String[] {
            "id3_get_frame_long_name", 
            "id3_get_frame_short_name", 
            "id3_get_genre_id",
            "id3_get_genre_list", 
            "id3_get_genre_name", 
            "id3_get_tag", 
            "id3_get_version",
            "id3_remove_tag", 
            "id3_set_tag" 
    };
}
