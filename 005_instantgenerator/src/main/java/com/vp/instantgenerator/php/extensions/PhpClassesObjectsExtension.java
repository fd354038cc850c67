/*
 * Supplies a label and a function list of class and object queries, returned as the same static
 * array by the getFunctions override; no constant list is declared here.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpClassesObjectsExtension extends PhpExtension {

    public static String[] FUNCTIONS = new String[] {"call_user_method_array", "call_user_method",
        "class_exists", "get_class_methods", "get_class_vars", "get_class",
        "get_declared_classes", "get_declared_interfaces", "get_object_vars",
        "get_parent_class", "interface_exists", "is_a", "is_subclass_of",
        "method_exists", "property_exists",};

    @Override
    public String getName() {
        return "Class/Object Functions";
    }

    @Override
    protected String[] getFunctions() {
        return FUNCTIONS;
    }

}
