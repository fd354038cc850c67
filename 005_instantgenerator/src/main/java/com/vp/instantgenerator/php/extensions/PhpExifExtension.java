/*
 * Lists one constant and five function names for the exif group; lookups come from the inherited
 * case-insensitive contains in PhpExtension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpExifExtension extends PhpExtension {
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}
	
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
	
	public String getName() {
		return "Exif Functions";
	}
	
	public static String[] PREDEFINED_CONSTANTS = new String[] { "EXIF_USE_MBSTRING"
 }
;
	
	public static String[] FUNCTIONS = new String[] { "exif_imagetype", "exif_read_data", "exif_tagname", "exif_thumbnail", "read_exif_data"
 }
;
}
