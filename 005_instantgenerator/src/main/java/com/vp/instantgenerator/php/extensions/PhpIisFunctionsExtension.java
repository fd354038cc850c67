/*
 * Describes the PHP IIS administration extension by a label and two static string tables. The two
 * protected overrides replace PhpExtension's versions of getPredefinedConstants and getFunctions
 * and return those tables unchanged.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpIisFunctionsExtension extends PhpExtension {

    public String getName() {
        return "IIS Administration Functions";
    }
    
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    protected String[] getFunctions() {
        return FUNCTIONS;
    }

    /**
     * Eleven constant names, kept as one flat list with no grouping beyond their order.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {
            "IIS_READ", 
            "IIS_WRITE", 
            "IIS_EXECUTE",
            "IIS_SCRIPT", 
            "IIS_ANONYMOUS", 
            "IIS_BASIC", 
            "IIS_NTLM", 
            "IIS_STARTING",
            "IIS_STOPPED", 
            "IIS_PAUSED", 
            "IIS_RUNNING" 
    };
    
    /**
     * Sixteen function names; getFunctions returns this array object itself, so an entry added or
     * changed here shows up on the next call.
     */
    public static String[] FUNCTIONS = new String[] {
            "iis_add_server", 
            "iis_get_dir_security", 
            "iis_get_script_map",
            "iis_get_server_by_comment", 
            "iis_get_server_by_path", 
            "iis_get_server_rights",
            "iis_get_service_state", 
            "iis_remove_server", 
            "iis_set_app_settings",
            "iis_set_dir_security", 
            "iis_set_script_map", 
            "iis_set_server_rights", 
            "iis_start_server",
            "iis_start_service", 
            "iis_stop_server", 
            "iis_stop_service" 
    };

}
