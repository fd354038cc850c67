/*
 * Names the Mimetype extension and returns a one-element function list holding mime_content_type;
 * constants come from PhpExtension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpMimetypeExtension extends PhpExtension {

    public String getName() {
        return "Mimetype Functions";
    }
    
    protected String[] getFunctions() {
        return FUNCTIONS;
    }
    
    public static String[] FUNCTIONS = new String[] {
            "mime_content_type" };
}
