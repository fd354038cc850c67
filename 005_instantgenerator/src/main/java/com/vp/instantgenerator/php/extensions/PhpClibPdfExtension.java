/*
 * Records a label and two name lists for the cpdf_ family, eight constants and a long function
 * list, each returned directly by its PhpExtension override. Both arrays are public static fields,
 * so every instance and every caller of the overrides sees the same arrays.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpClibPdfExtension extends PhpExtension {

    /**
     * The constants split into a CPDF_PM_ group of four followed by a CPDF_PL_ group of four.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {"CPDF_PM_NONE",
        "CPDF_PM_OUTLINES", "CPDF_PM_THUMBS", "CPDF_PM_FULLSCREEN",
        "CPDF_PL_SINGLE", "CPDF_PL_1COLUMN (integer)\r\n",
        "CPDF_PL_2LCOLUMN (integer)\r\n", "CPDF_PL_2RCOLUMN (integer)",};

    /**
     * Each name starts with cpdf_, and related forms such as cpdf_setgray, cpdf_setgray_fill and
     * cpdf_setgray_stroke are separate entries, because the list holds whole names only. A longer
     * variant is placed ahead of its shorter base, as cpdf_closepath_fill_stroke and
     * cpdf_closepath_stroke come before cpdf_closepath.
     */
    public static String[] FUNCTIONS = new String[] {"cpdf_add_annotation",
        "cpdf_add_outline", "cpdf_arc", "cpdf_begin_text", "cpdf_circle",
        "cpdf_clip", "cpdf_close", "cpdf_closepath_fill_stroke",
        "cpdf_closepath_stroke", "cpdf_closepath", "cpdf_continue_text",
        "cpdf_curveto", "cpdf_end_text", "cpdf_fill_stroke", "cpdf_fill",
        "cpdf_finalize_page", "cpdf_finalize",
        "cpdf_global_set_document_limits", "cpdf_import_jpeg", "cpdf_lineto",
        "cpdf_moveto", "cpdf_newpath", "cpdf_open", "cpdf_output_buffer",
        "cpdf_page_init", "cpdf_place_inline_image", "cpdf_rect", "cpdf_restore",
        "cpdf_rlineto", "cpdf_rmoveto", "cpdf_rotate_text", "cpdf_rotate",
        "cpdf_save_to_file", "cpdf_save", "cpdf_scale", "cpdf_set_action_url",
        "cpdf_set_char_spacing", "cpdf_set_creator", "cpdf_set_current_page",
        "cpdf_set_font_directories", "cpdf_set_font_map_file", "cpdf_set_font",
        "cpdf_set_horiz_scaling", "cpdf_set_keywords", "cpdf_set_leading",
        "cpdf_set_page_animation", "cpdf_set_subject", "cpdf_set_text_matrix",
        "cpdf_set_text_pos", "cpdf_set_text_rendering", "cpdf_set_text_rise",
        "cpdf_set_title", "cpdf_set_viewer_preferences", "cpdf_set_word_spacing",
        "cpdf_setdash", "cpdf_setflat", "cpdf_setgray_fill",
        "cpdf_setgray_stroke", "cpdf_setgray", "cpdf_setlinecap",
        "cpdf_setlinejoin", "cpdf_setlinewidth", "cpdf_setmiterlimit",
        "cpdf_setrgbcolor_fill", "cpdf_setrgbcolor_stroke", "cpdf_setrgbcolor",
        "cpdf_show_xy", "cpdf_show", "cpdf_stringwidth", "cpdf_stroke", "cpdf_text",
        "cpdf_translate",};

    /**
     * Returns a constant label that does not depend on instance state.
     */
    @Override
    public String getName() {
        return "ClibPDF Functions";
    }

    /**
     * Both overrides hand back the static fields themselves, so every instance reads the same
     * arrays.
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
