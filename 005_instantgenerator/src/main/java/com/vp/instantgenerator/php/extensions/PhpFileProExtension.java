/*
 * Lists seven filePro function names and no constants, so only isFunction can match for this
 * group.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpFileProExtension extends PhpExtension {
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
	
	public String getName() {
		return "filePro Functions";
	}
	
	public static String[] FUNCTIONS = new String[] { "filepro_fieldcount", "filepro_fieldname", "filepro_fieldtype", "filepro_fieldwidth", "filepro_retrieve", "filepro_rowcount", "filepro"
 }
;
}
