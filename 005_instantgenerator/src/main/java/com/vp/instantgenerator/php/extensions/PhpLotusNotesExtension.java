package com.vp.instantgenerator.php.extensions;

/**
 * The functions that the PHP manual lists under "Lotus Notes Functions".
 */
public class PhpLotusNotesExtension extends PhpExtension {

	public String getName() {
		return "Lotus Notes Functions";
	}

	/**
	 * Returns FUNCTIONS itself, not a copy.
	 */
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Fourteen "notes_" names. There is no constants override, so the PhpExtension default
	 * applies.
	 */
	public static String[] FUNCTIONS = new String[] {
		"notes_body", "notes_copy_db", "notes_create_db", "notes_create_note", "notes_drop_db",
		"notes_find_note", "notes_header_info", "notes_list_msgs", "notes_mark_read",
		"notes_mark_unread", "notes_nav_create", "notes_search", "notes_unread", "notes_version"
	};
}
