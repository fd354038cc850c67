package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "IMAP, POP3 and NNTP Functions".
 */
public class PhpImapExtension extends PhpExtension {

	/**
	 * The heading is returned verbatim, commas included.
	 */
	public String getName() {
		return "IMAP, POP3 and NNTP Functions";
	}

	/**
	 * Returns the shared array, not a copy. The same holds for getFunctions.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Many constants have short or bare prefixes (NIL, FT_, SORTDATE, TYPETEXT, ENC7BIT), so no
	 * common prefix marks this extension.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"NIL", "OP_DEBUG", "OP_READONLY", "OP_ANONYMOUS", "OP_SHORTCACHE", "OP_SILENT",
		"OP_PROTOTYPE", "OP_HALFOPEN", "OP_EXPUNGE", "OP_SECURE", "CL_EXPUNGE", "FT_UID", "FT_PEEK",
		"FT_NOT", "FT_INTERNAL", "FT_PREFETCHTEXT", "ST_UID", "ST_SILENT", "ST_SET", "CP_UID",
		"CP_MOVE", "SE_UID", "SE_FREE", "SE_NOPREFETCH", "SO_FREE", "SO_NOSERVER", "SA_MESSAGES",
		"SA_RECENT", "SA_UNSEEN", "SA_UIDNEXT", "SA_UIDVALIDITY", "SA_ALL", "LATT_NOINFERIORS",
		"LATT_NOSELECT", "LATT_MARKED", "LATT_UNMARKED", "LATT_REFERRAL", "LATT_HASCHILDREN",
		"LATT_HASNOCHILDREN", "SORTDATE", "SORTARRIVAL", "SORTFROM", "SORTSUBJECT", "SORTTO",
		"SORTCC", "SORTSIZE", "TYPETEXT", "TYPEMULTIPART", "TYPEMESSAGE", "TYPEAPPLICATION",
		"TYPEAUDIO", "TYPEIMAGE", "TYPEVIDEO", "TYPEMODEL", "TYPEOTHER", "ENC7BIT", "ENC8BIT",
		"ENCBINARY", "ENCBASE64", "ENCQUOTEDPRINTABLE", "ENCOTHER", "IMAP_OPENTIMEOUT",
		"IMAP_READTIMEOUT", "IMAP_WRITETIMEOUT", "IMAP_CLOSETIMEOUT"
	};

	/**
	 * One list covers IMAP, POP3 and NNTP alike. "imap_mail" follows the "imap_mail_" entries, so
	 * the order is not lexicographic.
	 */
	public static String[] FUNCTIONS = new String[] {
		"imap_8bit", "imap_alerts", "imap_append", "imap_base64", "imap_binary", "imap_body",
		"imap_bodystruct", "imap_check", "imap_clearflag_full", "imap_close", "imap_createmailbox",
		"imap_delete", "imap_deletemailbox", "imap_errors", "imap_expunge", "imap_fetch_overview",
		"imap_fetchbody", "imap_fetchheader", "imap_fetchstructure", "imap_get_quota",
		"imap_get_quotaroot", "imap_getacl", "imap_getmailboxes", "imap_getsubscribed", "imap_header",
		"imap_headerinfo", "imap_headers", "imap_last_error", "imap_list", "imap_listmailbox",
		"imap_listscan", "imap_listsubscribed", "imap_lsub", "imap_mail_compose", "imap_mail_copy",
		"imap_mail_move", "imap_mail", "imap_mailboxmsginfo", "imap_mime_header_decode", "imap_msgno",
		"imap_num_msg", "imap_num_recent", "imap_open", "imap_ping", "imap_qprint",
		"imap_renamemailbox", "imap_reopen", "imap_rfc822_parse_adrlist", "imap_rfc822_parse_headers",
		"imap_rfc822_write_address", "imap_savebody", "imap_scanmailbox", "imap_search",
		"imap_set_quota", "imap_setacl", "imap_setflag_full", "imap_sort", "imap_status",
		"imap_subscribe", "imap_thread", "imap_timeout", "imap_uid", "imap_undelete",
		"imap_unsubscribe", "imap_utf7_decode", "imap_utf7_encode", "imap_utf8"
	};
}
