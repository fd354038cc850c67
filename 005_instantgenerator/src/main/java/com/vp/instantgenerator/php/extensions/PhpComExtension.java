/*
 * Lists the names behind the label returned by getName: a constant list grouped by prefix and a
 * function list. Each list is returned as the same static array by its PhpExtension override, and
 * neither is copied or built per instance.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpComExtension extends PhpExtension{

    /**
     * The constants fall into prefix families, CLSCTX_, VT_, CP_, VARCMP_ and NORM_, followed by
     * three names under DISP_E_ and MK_E_.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {"CLSCTX_INPROC_SERVER",
        "CLSCTX_INPROC_HANDLER", "CLSCTX_LOCAL_SERVER",
        "CLSCTX_REMOTE_SERVER", "CLSCTX_SERVER", "CLSCTX_ALL", "VT_NULL",
        "VT_EMPTY", "VT_UI1", "VT_I2", "VT_I4", "VT_R4", "VT_R8",
        "VT_BOOL", "VT_ERROR", "VT_CY", "VT_DATE", "VT_BSTR",
        "VT_DECIMAL", "VT_UNKNOWN", "VT_DISPATCH", "VT_VARIANT",
        "VT_I1", "VT_UI2", "VT_UI4", "VT_INT", "VT_UINT",
        "VT_ARRAY", "VT_BYREF", "CP_ACP", "CP_MACCP", "CP_OEMCP",
        "CP_UTF7", "CP_UTF8", "CP_SYMBOL", "CP_THREAD_ACP",
        "VARCMP_LT", "VARCMP_EQ", "VARCMP_GT", "VARCMP_NULL",
        "NORM_IGNORECASE", "NORM_IGNORENONSPACE", "NORM_IGNORESYMBOLS",
        "NORM_IGNOREWIDTH", "NORM_IGNOREKANATYPE", "NORM_IGNOREKASHIDA",
        "DISP_E_DIVBYZERO", "DISP_E_OVERFLOW", "MK_E_UNAVAILABLE",};
    
    /**
     * The first three entries, COM, DOTNET and VARIANT, are upper case and unprefixed, while the
     * rest begin with com_ or variant_, so no single prefix or letter case covers the list.
     */
    public static String[] FUNCTIONS = new String[] {"COM", "DOTNET",
        "VARIANT", "com_addref", "com_create_guid", "com_event_sink",
        "com_get_active_object", "com_get", "com_invoke", "com_isenum",
        "com_load_typelib", "com_load", "com_message_pump",
        "com_print_typeinfo", "com_propget", "com_propput",
        "com_propset", "com_release", "com_set", "variant_abs",
        "variant_add", "variant_and", "variant_cast", "variant_cat",
        "variant_cmp", "variant_date_from_timestamp",
        "variant_date_to_timestamp", "variant_div", "variant_eqv",
        "variant_fix", "variant_get_type", "variant_idiv",
        "variant_imp", "variant_int", "variant_mod", "variant_mul",
        "variant_neg", "variant_not", "variant_or", "variant_pow",
        "variant_round", "variant_set_type", "variant_set",
        "variant_sub", "variant_xor",};

    /**
     * Returns a fixed label that does not depend on instance state.
     */
    @Override
    public String getName() {
        return "COM and .Net (Windows)";
    }

    /**
     * Returns the static field directly, the same array on every call.
     */
    @Override
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    @Override
    protected String[] getFunctions() {
        return FUNCTIONS;
    }

}
