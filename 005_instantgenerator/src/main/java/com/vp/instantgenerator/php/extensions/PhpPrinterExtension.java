package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "Printer Functions".
 */
public class PhpPrinterExtension extends PhpExtension {

	public String getName() {
		return "Printer Functions";
	}

	/**
	 * Returns the shared static array, not a copy.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Grouped by name: single settings such as PRINTER_COPIES come first, then the FORMAT_,
	 * ORIENTATION_, TA_, PEN_, BRUSH_, FW_ and ENUM_ runs. Add a name beside its group.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"PRINTER_COPIES", "PRINTER_MODE", "PRINTER_TITLE", "PRINTER_DEVICENAME",
		"PRINTER_DRIVERVERSION", "PRINTER_RESOLUTION_Y", "PRINTER_RESOLUTION_X", "PRINTER_SCALE",
		"PRINTER_BACKGROUND_COLOR", "PRINTER_PAPER_LENGTH", "PRINTER_PAPER_WIDTH",
		"PRINTER_PAPER_FORMAT", "PRINTER_FORMAT_CUSTOM", "PRINTER_FORMAT_LETTER",
		"PRINTER_FORMAT_LEGAL", "PRINTER_FORMAT_A3", "PRINTER_FORMAT_A4", "PRINTER_FORMAT_A5",
		"PRINTER_FORMAT_B4", "PRINTER_FORMAT_B5", "PRINTER_FORMAT_FOLIO", "PRINTER_ORIENTATION",
		"PRINTER_ORIENTATION_PORTRAIT", "PRINTER_ORIENTATION_LANDSCAPE", "PRINTER_TEXT_COLOR",
		"PRINTER_TEXT_ALIGN", "PRINTER_TA_BASELINE", "PRINTER_TA_BOTTOM", "PRINTER_TA_TOP",
		"PRINTER_TA_CENTER", "PRINTER_TA_LEFT", "PRINTER_TA_RIGHT", "PRINTER_PEN_SOLID",
		"PRINTER_PEN_DASH", "PRINTER_PEN_DOT", "PRINTER_PEN_DASHDOT", "PRINTER_PEN_DASHDOTDOT",
		"PRINTER_PEN_INVISIBLE", "PRINTER_BRUSH_SOLID", "PRINTER_BRUSH_CUSTOM",
		"PRINTER_BRUSH_DIAGONAL", "PRINTER_BRUSH_CROSS", "PRINTER_BRUSH_DIAGCROSS",
		"PRINTER_BRUSH_FDIAGONAL", "PRINTER_BRUSH_HORIZONTAL", "PRINTER_BRUSH_VERTICAL",
		"PRINTER_FW_THIN", "PRINTER_FW_ULTRALIGHT", "PRINTER_FW_LIGHT", "PRINTER_FW_NORMAL",
		"PRINTER_FW_MEDIUM", "PRINTER_FW_BOLD", "PRINTER_FW_ULTRABOLD", "PRINTER_FW_HEAVY",
		"PRINTER_ENUM_LOCAL", "PRINTER_ENUM_NAME", "PRINTER_ENUM_SHARED", "PRINTER_ENUM_DEFAULT",
		"PRINTER_ENUM_CONNECTIONS", "PRINTER_ENUM_NETWORK", "PRINTER_ENUM_REMOTE"
	};

	/**
	 * Every name has the printer_ prefix, and the list is in lexicographic order. Inserting in
	 * place keeps it sorted.
	 */
	public static String[] FUNCTIONS = new String[] {
		"printer_abort", "printer_close", "printer_create_brush", "printer_create_dc",
		"printer_create_font", "printer_create_pen", "printer_delete_brush", "printer_delete_dc",
		"printer_delete_font", "printer_delete_pen", "printer_draw_bmp", "printer_draw_chord",
		"printer_draw_elipse", "printer_draw_line", "printer_draw_pie", "printer_draw_rectangle",
		"printer_draw_roundrect", "printer_draw_text", "printer_end_doc", "printer_end_page",
		"printer_get_option", "printer_list", "printer_logical_fontheight", "printer_open",
		"printer_select_brush", "printer_select_font", "printer_select_pen", "printer_set_option",
		"printer_start_doc", "printer_start_page", "printer_write"
	};
}
