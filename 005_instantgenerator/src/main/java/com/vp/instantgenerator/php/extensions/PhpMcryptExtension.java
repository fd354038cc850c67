package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "Mcrypt Encryption Functions".
 */
public class PhpMcryptExtension extends PhpExtension {

	/**
	 * The title repeats the manual heading named in the class comment, so keep the two in step
	 * when either one changes.
	 */
	public String getName() {
		return "Mcrypt Encryption Functions";
	}

	/**
	 * Hands back the shared static array itself, not a copy, so anything a caller writes into the
	 * result is seen by every later caller.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Public and not final, so any code can swap or edit this array, and both getters return
	 * whatever it holds at call time. MCRYPT_3DES and MCRYPT_TRIPLEDES are two separate entries.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"MCRYPT_MODE_ECB", "MCRYPT_MODE_CBC", "MCRYPT_MODE_CFB", "MCRYPT_MODE_OFB",
		"MCRYPT_MODE_NOFB", "MCRYPT_MODE_STREAM", "MCRYPT_ENCRYPT", "MCRYPT_DECRYPT",
		"MCRYPT_DEV_RANDOM", "MCRYPT_DEV_URANDOM", "MCRYPT_RAND", "MCRYPT_3DES", "MCRYPT_ARCFOUR_IV",
		"MCRYPT_ARCFOUR", "MCRYPT_BLOWFISH", "MCRYPT_CAST_128", "MCRYPT_CAST_256", "MCRYPT_CRYPT",
		"MCRYPT_DES", "MCRYPT_ENIGMA", "MCRYPT_GOST", "MCRYPT_IDEA", "MCRYPT_LOKI97", "MCRYPT_MARS",
		"MCRYPT_PANAMA", "MCRYPT_RIJNDAEL_128", "MCRYPT_RIJNDAEL_192", "MCRYPT_RIJNDAEL_256",
		"MCRYPT_RC2", "MCRYPT_RC6", "MCRYPT_SAFER64", "MCRYPT_SAFER128", "MCRYPT_SAFERPLUS",
		"MCRYPT_SERPENT", "MCRYPT_SKIPJACK", "MCRYPT_THREEWAY", "MCRYPT_TRIPLEDES", "MCRYPT_TWOFISH",
		"MCRYPT_WAKE", "MCRYPT_XTEA"
	};

	/**
	 * Not in strict lexicographic order: mcrypt_module_is_block_algorithm_mode comes before its
	 * own prefix mcrypt_module_is_block_algorithm, so a binary search over this array can miss
	 * names.
	 */
	public static String[] FUNCTIONS = new String[] {
		"mcrypt_cbc", "mcrypt_cfb", "mcrypt_create_iv", "mcrypt_decrypt", "mcrypt_ecb",
		"mcrypt_enc_get_algorithms_name", "mcrypt_enc_get_block_size", "mcrypt_enc_get_iv_size",
		"mcrypt_enc_get_key_size", "mcrypt_enc_get_modes_name", "mcrypt_enc_get_supported_key_sizes",
		"mcrypt_enc_is_block_algorithm_mode", "mcrypt_enc_is_block_algorithm",
		"mcrypt_enc_is_block_mode", "mcrypt_enc_self_test", "mcrypt_encrypt", "mcrypt_generic_deinit",
		"mcrypt_generic_end", "mcrypt_generic_init", "mcrypt_generic", "mcrypt_get_block_size",
		"mcrypt_get_cipher_name", "mcrypt_get_iv_size", "mcrypt_get_key_size",
		"mcrypt_list_algorithms", "mcrypt_list_modes", "mcrypt_module_close",
		"mcrypt_module_get_algo_block_size", "mcrypt_module_get_algo_key_size",
		"mcrypt_module_get_supported_key_sizes", "mcrypt_module_is_block_algorithm_mode",
		"mcrypt_module_is_block_algorithm", "mcrypt_module_is_block_mode", "mcrypt_module_open",
		"mcrypt_module_self_test", "mcrypt_ofb", "mdecrypt_generic"
	};
}
