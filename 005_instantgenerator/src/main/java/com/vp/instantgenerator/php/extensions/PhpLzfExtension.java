/*
 * Names the LZF extension and returns three function names; getPredefinedConstants is left to
 * PhpExtension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpLzfExtension extends PhpExtension {

    public String getName() {
        return "LZF Functions";
    }
    
    protected String[] getFunctions() {
        return FUNCTIONS;
    }
    
    public static String[] FUNCTIONS = new String[] {
            "lzf_compress",
            "lzf_decompress",
            "lzf_optimized_for" };
}
