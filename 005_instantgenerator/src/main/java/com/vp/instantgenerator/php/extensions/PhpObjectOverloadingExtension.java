/*
 * Registers PHP's object overloading extension under a display name, listing only the function
 * overload and no constants.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpObjectOverloadingExtension extends PhpExtension {

    public static String[] FUNCTIONS = { "overload" };
    
    public String getName() {
        return "Object property and method call overloading";
    }

    @Override
    protected String[] getFunctions() {
        return FUNCTIONS;
    }

}
