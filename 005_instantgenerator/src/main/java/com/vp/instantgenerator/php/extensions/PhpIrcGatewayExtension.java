package com.vp.instantgenerator.php.extensions;

/**
 * The functions that the PHP manual lists under "IRC Gateway Functions".
 */
public class PhpIrcGatewayExtension extends PhpExtension {

	public String getName() {
		return "IRC Gateway Functions";
	}

	/**
	 * Returns the shared array, not a copy, so edits persist.
	 */
	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Thirty-one names. There is no constants override, so the PhpExtension default applies.
	 */
	public static String[] FUNCTIONS = new String[] {
		"ircg_channel_mode", "ircg_disconnect", "ircg_eval_ecmascript_params", "ircg_fetch_error_msg",
		"ircg_get_username", "ircg_html_encode", "ircg_ignore_add", "ircg_ignore_del", "ircg_invite",
		"ircg_is_conn_alive", "ircg_join", "ircg_kick", "ircg_list", "ircg_lookup_format_messages",
		"ircg_lusers", "ircg_msg", "ircg_names", "ircg_nick", "ircg_nickname_escape",
		"ircg_nickname_unescape", "ircg_notice", "ircg_oper", "ircg_part", "ircg_pconnect",
		"ircg_register_format_messages", "ircg_set_current", "ircg_set_file", "ircg_set_on_die",
		"ircg_topic", "ircg_who", "ircg_whois"
	};
}
