/*
 * Describes one PHP extension as data: a display name plus fixed arrays of the constant and
 * function names that extension defines. The two protected overrides return these static arrays,
 * so PhpExtension works from them instead of its own defaults. Editing an array therefore changes
 * what the generator knows about this extension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpMingFlashExtension extends PhpExtension{

	/**
	 * Entries are grouped by prefix: the MING_ options, then the button events, fill kinds, text
	 * field flags and alignments, and clip action events.
	 */
	public static String[] PREDEFINED_CONSTANTS =
	{
		"MING_NEW",
		"MING_ZLIB",
		"SWFBUTTON_HIT",
		"SWFBUTTON_DOWN",
		"SWFBUTTON_OVER",
		"SWFBUTTON_UP",
		"SWFBUTTON_MOUSEUPOUTSIDE",
		"SWFBUTTON_DRAGOVER",
		"SWFBUTTON_DRAGOUT",
		"SWFBUTTON_MOUSEUP",
		"SWFBUTTON_MOUSEDOWN",
		"SWFBUTTON_MOUSEOUT",
		"SWFBUTTON_MOUSEOVER",
		"SWFFILL_RADIAL_GRADIENT",
		"SWFFILL_LINEAR_GRADIENT",
		"SWFFILL_TILED_BITMAP",
		"SWFFILL_CLIPPED_BITMAP",
		"SWFTEXTFIELD_HASLENGTH",
		"SWFTEXTFIELD_NOEDIT",
		"SWFTEXTFIELD_PASSWORD",
		"SWFTEXTFIELD_MULTILINE",
		"SWFTEXTFIELD_WORDWRAP",
		"SWFTEXTFIELD_DRAWBOX",
		"SWFTEXTFIELD_NOSELECT",
		"SWFTEXTFIELD_HTML",
		"SWFTEXTFIELD_ALIGN_LEFT",
		"SWFTEXTFIELD_ALIGN_RIGHT",
		"SWFTEXTFIELD_ALIGN_CENTER",
		"SWFTEXTFIELD_ALIGN_JUSTIFY",
		"SWFACTION_ONLOAD",
		"SWFACTION_ENTERFRAME",
		"SWFACTION_UNLOAD",
		"SWFACTION_MOUSEMOVE",
		"SWFACTION_MOUSEDOWN",
		"SWFACTION_MOUSEUP",
		"SWFACTION_KEYDOWN",
		"SWFACTION_KEYUP",
		"SWFACTION_DATA"
	};
	
	/**
	 * The comma after the last name is legal Java and adds no empty entry, so the array holds six
	 * names.
	 */
	public static String[] FUNCTIONS =
	{
		"ming_keypress",
		"ming_setcubicthreshold",
		"ming_setscale",
		"ming_setswfcompression",
		"ming_useconstants",
		"ming_useswfversion",
	};
	
	public String getName() {
		return "Ming functions for Flash";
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
