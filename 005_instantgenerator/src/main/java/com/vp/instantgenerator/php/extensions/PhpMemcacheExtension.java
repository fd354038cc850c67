/*
 * Names the Memcache extension and overrides only getPredefinedConstants, returning two constant
 * names; getFunctions is inherited from PhpExtension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpMemcacheExtension extends PhpExtension {

    public String getName() {
        return "Memcache Functions";
    }
    
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    public static String[] PREDEFINED_CONSTANTS = new String[] {
            "MEMCACHE_COMPRESSED", 
            "MEMCACHE_HAVE_SESSION" 
    };
}
