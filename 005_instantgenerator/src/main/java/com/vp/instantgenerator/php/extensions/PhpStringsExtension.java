package com.vp.instantgenerator.php.extensions;

/**
 * The functions and predefined constants that the PHP manual lists under "String Functions".
 */
public class PhpStringsExtension extends PhpExtension {

	/**
	 * The name is the manual's section title, as in the class comment.
	 */
	public String getName() {
		return "String Functions";
	}

	/**
	 * Overridden because this section lists constants as well as functions.
	 */
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

	/**
	 * Only the constant names are held here, never their values. The getter hands out this array
	 * itself, so edits reach every user.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
		"CRYPT_SALT_LENGTH", "CRYPT_STD_DES", "CRYPT_EXT_DES", "CRYPT_MD5", "CRYPT_BLOWFISH",
		"HTML_SPECIALCHARS", "HTML_ENTITIES", "ENT_COMPAT", "ENT_QUOTES", "ENT_NOQUOTES", "CHAR_MAX",
		"LC_CTYPE", "LC_NUMERIC", "LC_TIME", "LC_COLLATE", "LC_MONETARY", "LC_ALL", "LC_MESSAGES",
		"STR_PAD_LEFT", "STR_PAD_RIGHT", "STR_PAD_BOTH"
	};

	/**
	 * Aliases such as chop and rtrim, join and implode, or strchr and strstr each appear as
	 * separate entries, because every one is a callable name. Language constructs like echo and
	 * print are listed too.
	 */
	public static String[] FUNCTIONS = new String[] {
		"addcslashes", "addslashes", "bin2hex", "chop", "chr", "chunk_split", "convert_cyr_string",
		"convert_uudecode", "convert_uuencode", "count_chars", "crc32", "crypt", "echo", "explode",
		"fprintf", "get_html_translation_table", "hebrev", "hebrevc", "html_entity_decode",
		"htmlentities", "htmlspecialchars_decode", "htmlspecialchars", "implode", "join",
		"levenshtein", "localeconv", "ltrim", "md5_file", "md5", "metaphone", "money_format",
		"nl_langinfo", "nl2br", "number_format", "ord", "parse_str", "print", "printf",
		"quoted_printable_decode", "quotemeta", "rtrim", "setlocale", "sha1_file", "sha1",
		"similar_text", "soundex", "sprintf", "sscanf", "str_ireplace", "str_pad", "str_repeat",
		"str_replace", "str_rot13", "str_shuffle", "str_split", "str_word_count", "strcasecmp",
		"strchr", "strcmp", "strcoll", "strcspn", "strip_tags", "stripcslashes", "stripos",
		"stripslashes", "stristr", "strlen", "strnatcasecmp", "strnatcmp", "strncasecmp", "strncmp",
		"strpbrk", "strpos", "strrchr", "strrev", "strripos", "strrpos", "strspn", "strstr", "strtok",
		"strtolower", "strtoupper", "strtr", "substr_compare", "substr_count", "substr_replace",
		"substr", "trim", "ucfirst", "ucwords", "vfprintf", "vprintf", "vsprintf", "wordwrap"
	};
}
