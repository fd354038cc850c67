/*
 * Gives a label, three CLASSKIT_ACC_ constants and six classkit_ function names, each list
 * returned by its PhpExtension override.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpClasskitExtension extends PhpExtension {
    
    /**
     * Unlike most lists here, this initializer has no trailing comma; Java accepts both forms and
     * builds the same array.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {"CLASSKIT_ACC_PRIVATE",
        "CLASSKIT_ACC_PROTECTED", "CLASSKIT_ACC_PUBLIC"};
    
    public static String[] FUNCTIONS = new String[] {"classkit_import",
        "classkit_method_add", "classkit_method_copy",
        "classkit_method_redefine", "classkit_method_remove",
        "classkit_method_rename",};

    @Override
    public String getName() {
        return "Classkit Functions";
    }

    @Override
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    @Override
    protected String[] getFunctions() {
        return FUNCTIONS;
    }

}
