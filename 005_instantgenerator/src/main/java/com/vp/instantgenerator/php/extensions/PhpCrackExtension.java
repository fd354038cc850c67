/*
 * Supplies a label and four crack_ function names through PhpExtension overrides, declaring no
 * constant list.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpCrackExtension extends PhpExtension{

    public static String[] FUNCTIONS = new String[]{"crack_check", "crack_closedict",
        "crack_getlastmessage", "crack_opendict",};

    @Override
    public String getName() {
        return "Crack Functions";
    }

    @Override
    protected String[] getFunctions() {
         return FUNCTIONS;
    }


}
