/*
 * Names the mail extension and returns its two function names; constants come from PhpExtension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpMailExtension extends PhpExtension {

    public String getName() {
        return "Mail Functions";
    }
    
    protected String[] getFunctions() {
        return FUNCTIONS;
    }
    
    public static String[] FUNCTIONS = new String[] {
            "ezmlm_hash", 
            "mail" };
}
