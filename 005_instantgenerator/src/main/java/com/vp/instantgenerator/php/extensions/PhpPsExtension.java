/*
 * Names the PostScript group and feeds the PhpExtension base class two static lists: six constant
 * names through getPredefinedConstants and the ps_ function names through getFunctions. getName
 * returns a label that does not repeat the class name. Both overrides return the shared arrays
 * themselves, so any change to them shows in later calls.
 */
package com.vp.instantgenerator.php.extensions;

/**
 * PHP Extension for PostScript Functions
 * 
 */
public class PhpPsExtension extends PhpExtension {

	/**
	 * Each constant pairs a lower-case ps_ prefix with upper-case words, and the names fall into
	 * two groups, line cap and line join.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] { "ps_LINECAP_BUTT", "ps_LINECAP_ROUND",
			"ps_LINECAP_SQUARED", "ps_LINEJOIN_MITER", "ps_LINEJOIN_ROUND", "ps_LINEJOIN_BEVEL" };
	/**
	 * A longer name is placed before a shorter one it starts with, for example ps_show_xy2,
	 * ps_show_xy and ps_show2 before ps_show.
	 */
	public static String[] FUNCTIONS = new String[] { "ps_add_bookmark", "ps_add_launchlink", "ps_add_locallink",
			"ps_add_note", "ps_add_pdflink", "ps_add_weblink", "ps_arc", "ps_arcn", "ps_begin_page", "ps_begin_pattern",
			"ps_begin_template", "ps_circle", "ps_clip", "ps_close_image", "ps_close", "ps_closepath_stroke",
			"ps_closepath", "ps_continue_text", "ps_curveto", "ps_delete", "ps_end_page", "ps_end_pattern",
			"ps_end_template", "ps_fill_stroke", "ps_fill", "ps_findfont", "ps_get_buffer", "ps_get_parameter",
			"ps_get_value", "ps_hyphenate", "ps_include_file", "ps_lineto", "ps_makespotcolor", "ps_moveto", "ps_new",
			"ps_open_file", "ps_open_image_file", "ps_open_image", "ps_open_memory_image", "ps_place_image", "ps_rect",
			"ps_restore", "ps_rotate", "ps_save", "ps_scale", "ps_set_border_color", "ps_set_border_dash",
			"ps_set_border_style", "ps_set_info", "ps_set_parameter", "ps_set_text_pos", "ps_set_value", "ps_setcolor",
			"ps_setdash", "ps_setflat", "ps_setfont", "ps_setgray", "ps_setlinecap", "ps_setlinejoin", "ps_setlinewidth",
			"ps_setmiterlimit", "ps_setoverprintmode", "ps_setpolydash", "ps_shading_pattern", "ps_shading", "ps_shfill",
			"ps_show_boxed", "ps_show_xy2", "ps_show_xy", "ps_show2", "ps_show", "ps_string_geometry", "ps_stringwidth",
			"ps_stroke", "ps_symbol_name", "ps_symbol_width", "ps_symbol", "ps_translate" };

	@Override
	public String getName() {
		return "PostScript document creation";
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
