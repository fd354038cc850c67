/*
 * Describes the PHP Mhash extension by a label and two static name tables. getPredefinedConstants
 * and getFunctions override PhpExtension and return those arrays directly, so every instance
 * shares them.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpMhashExtension extends PhpExtension {

    public String getName() {
        return "Mhash Functions";
    }
    
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    protected String[] getFunctions() {
        return FUNCTIONS;
    }

    /**
     * Constant names, filled at class initialization and returned in the order written.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {
            "MHASH_ADLER32",
            "MHASH_CRC32",
            "MHASH_CRC32B",
            "MHASH_GOST",
            "MHASH_HAVAL128",
            "MHASH_HAVAL160",
            "MHASH_HAVAL192", 
            "MHASH_HAVAL256",
            "MHASH_MD4",
            "MHASH_MD5",
            "MHASH_RIPEMD160",
            "MHASH_SHA1",
            "MHASH_SHA256",
            "MHASH_TIGER",
            "MHASH_TIGER128",
            "MHASH_TIGER160",
            "" 
    };
    
    /**
     * Five function names, returned as this array object itself by getFunctions.
     */
    public static String[] FUNCTIONS = new String[] {
            "mhash_count", 
            "mhash_get_block_size", 
            "mhash_get_hash_name",
            "mhash_keygen_s2k", 
            "mhash" 
    };
}
