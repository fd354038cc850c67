/*
 * Gives a label and four aspell_ function names through PhpExtension overrides, with no constant
 * list of its own.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpAspellExtension extends PhpExtension{
    public static String[] FUNCTIONS = new String[] {"aspell_check_raw", "aspell_check",
        "aspell_new", "aspell_suggest",
    };

    @Override
    public String getName() {
        return "Aspell functions";
    }

    @Override
    protected String[] getFunctions() {
        return FUNCTIONS;
    }


}
