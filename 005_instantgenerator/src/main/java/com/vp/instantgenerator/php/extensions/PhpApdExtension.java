/*
 * Pairs a label with two static name lists, constants and functions, each returned unchanged by
 * its own PhpExtension override.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpApdExtension extends PhpExtension{

    /**
     * The constant names share no common prefix, so APD_VERSION sits in the same list as the trace
     * names.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {"FUNCTION_TRACE",
        "ARGS_TRACE ", "ASSIGNMENT_TRACE", "STATEMENT_TRACE", "MEMORY_TRACE",
        "TIMING_TRACE", "SUMMARY_TRACE", "ERROR_TRACE", "PROF_TRACE",
        "APD_VERSION",
    };

    /**
     * The last two entries, override_function and rename_function, lack the apd_ prefix, so only
     * this list records that they belong to the group.
     */
    public static String[] FUNCTIONS = new String[] {"apd_breakpoint",
        "apd_callstack", "apd_clunk", "apd_continue", "apd_croak", "apd_dump_function_table",
        "apd_dump_persistent_resources", "apd_dump_regular_resources",
        "apd_echo", "apd_get_active_symbols", "apd_set_pprof_trace",
        "apd_set_session_trace", "apd_set_session", "apd_set_socket_session_trace",
        "override_function", "rename_function",
    };

    @Override
    public String getName() {
        return "Advanced PHP debugger";
    }

    /**
     * Returns the shared static array itself on every call, not a copy.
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
