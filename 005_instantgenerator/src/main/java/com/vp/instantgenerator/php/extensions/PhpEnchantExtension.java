/*
 * Supplies the enchant group's function names for the case-insensitive lookup in PhpExtension.
 * Only getFunctions is overridden, so the base getPredefinedConstants returns null and
 * isPredefinedConstant is false for every word.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpEnchantExtension extends PhpExtension {
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
	
	public String getName() {
		return "enchant Functions";
	}
	
	/**
	 * Checked by isFunction in array order until the first match.
	 */
	public static String[] FUNCTIONS = new String[] { "enchant_broker_describe", "enchant_broker_dict_exists", "enchant_broker_free_dict", "enchant_broker_free", "enchant_broker_get_error", "enchant_broker_init", "enchant_broker_list_dicts", "enchant_broker_request_dict", "enchant_broker_request_pwl_dict", "enchant_broker_set_ordering", "enchant_dict_add_to_personal", "enchant_dict_add_to_session", "enchant_dict_check", "enchant_dict_describe", "enchant_dict_get_error", "enchant_dict_is_in_session", "enchant_dict_quick_check", "enchant_dict_store_replacement", "enchant_dict_suggest"
 }
;
}
