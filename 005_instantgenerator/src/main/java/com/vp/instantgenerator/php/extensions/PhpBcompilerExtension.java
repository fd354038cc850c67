/*
 * Supplies a label and thirteen bcompiler_ function names; with no getPredefinedConstants override
 * here, constants come from whatever PhpExtension provides.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpBcompilerExtension extends PhpExtension{
    
    /**
     * The load, read and write variants are each separate whole-name entries, so a new variant
     * needs its own string.
     */
    public static String[] FUNCTIONS = new String[]{"bcompiler_load_exe",
        "bcompiler_load", "bcompiler_parse_class", "bcompiler_read",
        "bcompiler_write_class", "bcompiler_write_constant",
        "bcompiler_write_exe_footer", "bcompiler_write_file", "bcompiler_write_footer",
        "bcompiler_write_function", "bcompiler_write_functions_from_file",
        "bcompiler_write_header", "bcompiler_write_included_filename",};

    @Override
    public String getName() {
        return "PHP bytecode Compiler";
    }

    @Override
    protected String[] getFunctions() {
        return FUNCTIONS;
    }
}
