package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "Ncurses Terminal Screen Control Functions".
 */
public class PhpNcursesExtension extends PhpExtension {

	public String getName() {
		return "Ncurses Terminal Screen Control Functions";
	}

	/**
	 * Returns the shared static array itself, so a caller edit shows up for all later callers.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Three runs in a fixed order: colours, then keys, then mouse button and event names. All of
	 * them share the NCURSES_ prefix, so the prefix alone cannot tell the runs apart. Keep a new
	 * name inside its run.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"NCURSES_COLOR_BLACK", "NCURSES_COLOR_WHITE", "NCURSES_COLOR_RED", "NCURSES_COLOR_GREEN",
		"NCURSES_COLOR_YELLOW", "NCURSES_COLOR_BLUE", "NCURSES_COLOR_CYAN", "NCURSES_COLOR_MAGENTA",
		"NCURSES_KEY_DOWN", "NCURSES_KEY_UP", "NCURSES_KEY_LEFT", "NCURSES_KEY_RIGHT",
		"NCURSES_KEY_HOME", "NCURSES_KEY_BACKSPACE", "NCURSES_KEY_DL", "NCURSES_KEY_IL",
		"NCURSES_KEY_DC", "NCURSES_KEY_IC", "NCURSES_KEY_EIC", "NCURSES_KEY_CLEAR", "NCURSES_KEY_EOS",
		"NCURSES_KEY_EOL", "NCURSES_KEY_SF", "NCURSES_KEY_SR", "NCURSES_KEY_NPAGE",
		"NCURSES_KEY_PPAGE", "NCURSES_KEY_STAB", "NCURSES_KEY_CTAB", "NCURSES_KEY_CATAB",
		"NCURSES_KEY_ENTER", "NCURSES_KEY_SRESET", "NCURSES_KEY_RESET", "NCURSES_KEY_PRINT",
		"NCURSES_KEY_LL", "NCURSES_KEY_END", "NCURSES_KEY_MOUSE", "NCURSES_BUTTON1_PRESSED",
		"NCURSES_BUTTON1_RELEASED", "NCURSES_BUTTON1_CLICKED", "NCURSES_BUTTON1_DOUBLE_CLICKED",
		"NCURSES_BUTTON1_TRIPLE_CLICKED", "NCURSES_BUTTON_SHIFT", "NCURSES_BUTTON_CTRL",
		"NCURSES_BUTTON_ALT", "NCURSES_ALL_MOUSE_EVENTS", "NCURSES_REPORT_MOUSE_POSITION"
	};

	/**
	 * Panel calls such as ncurses_new_panel and ncurses_update_panels share the plain ncurses_
	 * prefix with every other call, so nothing in a name marks a subgroup. Longer names sometimes
	 * come before their own prefix, e.g. ncurses_init_pair before ncurses_init. The array is
	 * therefore not in binary-search order, and a lookup has to scan it.
	 */
	public static String[] FUNCTIONS = new String[] {
		"ncurses_addch", "ncurses_addchnstr", "ncurses_addchstr", "ncurses_addnstr", "ncurses_addstr",
		"ncurses_assume_default_colors", "ncurses_attroff", "ncurses_attron", "ncurses_attrset",
		"ncurses_baudrate", "ncurses_beep", "ncurses_bkgd", "ncurses_bkgdset", "ncurses_border",
		"ncurses_bottom_panel", "ncurses_can_change_color", "ncurses_cbreak", "ncurses_clear",
		"ncurses_clrtobot", "ncurses_clrtoeol", "ncurses_color_content", "ncurses_color_set",
		"ncurses_curs_set", "ncurses_def_prog_mode", "ncurses_def_shell_mode", "ncurses_define_key",
		"ncurses_del_panel", "ncurses_delay_output", "ncurses_delch", "ncurses_deleteln",
		"ncurses_delwin", "ncurses_doupdate", "ncurses_echo", "ncurses_echochar", "ncurses_end",
		"ncurses_erase", "ncurses_erasechar", "ncurses_filter", "ncurses_flash", "ncurses_flushinp",
		"ncurses_getch", "ncurses_getmaxyx", "ncurses_getmouse", "ncurses_getyx", "ncurses_halfdelay",
		"ncurses_has_colors", "ncurses_has_ic", "ncurses_has_il", "ncurses_has_key",
		"ncurses_hide_panel", "ncurses_hline", "ncurses_inch", "ncurses_init_color",
		"ncurses_init_pair", "ncurses_init", "ncurses_insch", "ncurses_insdelln", "ncurses_insertln",
		"ncurses_insstr", "ncurses_instr", "ncurses_isendwin", "ncurses_keyok", "ncurses_keypad",
		"ncurses_killchar", "ncurses_longname", "ncurses_meta", "ncurses_mouse_trafo",
		"ncurses_mouseinterval", "ncurses_mousemask", "ncurses_move_panel", "ncurses_move",
		"ncurses_mvaddch", "ncurses_mvaddchnstr", "ncurses_mvaddchstr", "ncurses_mvaddnstr",
		"ncurses_mvaddstr", "ncurses_mvcur", "ncurses_mvdelch", "ncurses_mvgetch", "ncurses_mvhline",
		"ncurses_mvinch", "ncurses_mvvline", "ncurses_mvwaddstr", "ncurses_napms",
		"ncurses_new_panel", "ncurses_newpad", "ncurses_newwin", "ncurses_nl", "ncurses_nocbreak",
		"ncurses_noecho", "ncurses_nonl", "ncurses_noqiflush", "ncurses_noraw",
		"ncurses_pair_content", "ncurses_panel_above", "ncurses_panel_below", "ncurses_panel_window",
		"ncurses_pnoutrefresh", "ncurses_prefresh", "ncurses_putp", "ncurses_qiflush", "ncurses_raw",
		"ncurses_refresh", "ncurses_replace_panel", "ncurses_reset_prog_mode",
		"ncurses_reset_shell_mode", "ncurses_resetty", "ncurses_savetty", "ncurses_scr_dump",
		"ncurses_scr_init", "ncurses_scr_restore", "ncurses_scr_set", "ncurses_scrl",
		"ncurses_show_panel", "ncurses_slk_attr", "ncurses_slk_attroff", "ncurses_slk_attron",
		"ncurses_slk_attrset", "ncurses_slk_clear", "ncurses_slk_color", "ncurses_slk_init",
		"ncurses_slk_noutrefresh", "ncurses_slk_refresh", "ncurses_slk_restore", "ncurses_slk_set",
		"ncurses_slk_touch", "ncurses_standend", "ncurses_standout", "ncurses_start_color",
		"ncurses_termattrs", "ncurses_termname", "ncurses_timeout", "ncurses_top_panel",
		"ncurses_typeahead", "ncurses_ungetch", "ncurses_ungetmouse", "ncurses_update_panels",
		"ncurses_use_default_colors", "ncurses_use_env", "ncurses_use_extended_names",
		"ncurses_vidattr", "ncurses_vline", "ncurses_waddch", "ncurses_waddstr", "ncurses_wattroff",
		"ncurses_wattron", "ncurses_wattrset", "ncurses_wborder", "ncurses_wclear",
		"ncurses_wcolor_set", "ncurses_werase", "ncurses_wgetch", "ncurses_whline",
		"ncurses_wmouse_trafo", "ncurses_wmove", "ncurses_wnoutrefresh", "ncurses_wrefresh",
		"ncurses_wstandend", "ncurses_wstandout", "ncurses_wvline"
	};
}
