/*
 * Names the Pspell group and supplies the PhpExtension base class with four constant names through
 * getPredefinedConstants and the pspell_ function names through getFunctions, each read straight
 * from a public static array.
 */
package com.vp.instantgenerator.php.extensions;

/**
 * PHP Extension for Pspell Functions
 * 
 */
public class PhpPspellExtension extends PhpExtension {

	/**
	 * Upper-case constant names with the PSPELL_ prefix; getPredefinedConstants hands out this
	 * same array object.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] { "PSPELL_FAST", "PSPELL_NORMAL", "PSPELL_BAD_SPELLERS",
			"PSPELL_RUN_TOGETHER" };
	public static String[] FUNCTIONS = new String[] { "pspell_add_to_personal", "pspell_add_to_session",
			"pspell_check", "pspell_clear_session", "pspell_config_create", "pspell_config_data_dir",
			"pspell_config_dict_dir", "pspell_config_ignore", "pspell_config_mode", "pspell_config_personal",
			"pspell_config_repl", "pspell_config_runtogether", "pspell_config_save_repl", "pspell_new_config",
			"pspell_new_personal", "pspell_new", "pspell_save_wordlist", "pspell_store_replacement", "pspell_suggest" };

	@Override
	public String getName() {
		return "Pspell Functions";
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
