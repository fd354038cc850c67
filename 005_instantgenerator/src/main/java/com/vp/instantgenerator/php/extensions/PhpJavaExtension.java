/*
 * Names the PHP/Java integration extension and lists two function names; getPredefinedConstants is
 * inherited from PhpExtension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpJavaExtension extends PhpExtension {

    public String getName() {
        return "PHP / Java Integration";
    }
    
    protected String[] getFunctions() {
        return FUNCTIONS;
    }
    
    public static String[] FUNCTIONS = new String[] {
            "java_last_exception_clear",
            "java_last_exception_get" };
}
