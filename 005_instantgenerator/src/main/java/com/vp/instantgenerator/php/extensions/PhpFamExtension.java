/*
 * Maps the File Alteration Monitor group to nine constant names and ten function names for the
 * inherited case-insensitive lookup.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpFamExtension extends PhpExtension {
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}
	
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
	
	public String getName() {
		return "File Alteration Monitor Functions";
	}
	
	/**
	 * The entries are mixed case, but matching ignores case, so famchanged matches FAMChanged.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] { "FAMChanged", "FAMDeleted", "FAMStartExecuting", "FAMStopExecuting", "FAMCreated", "FAMMoved", "FAMAcknowledge", "FAMExists", "FAMEndExist"
 }
;
	
	public static String[] FUNCTIONS = new String[] { "fam_cancel_monitor", "fam_close", "fam_monitor_collection", "fam_monitor_directory", "fam_monitor_file", "fam_next_event", "fam_open", "fam_pending", "fam_resume_monitor", "fam_suspend_monitor"
 }
;
}
