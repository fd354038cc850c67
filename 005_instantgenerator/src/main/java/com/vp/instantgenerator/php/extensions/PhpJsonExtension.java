/*
 * Names the JSON extension and returns two function names; the constant list is left to
 * PhpExtension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpJsonExtension extends PhpExtension {

    public String getName() {
        return "JSON Functions";
    }
    
    protected String[] getFunctions() {
        return FUNCTIONS;
    }
    
    public static String[] FUNCTIONS = new String[] {
            "json_decode", 
            "json_encode" };
}
