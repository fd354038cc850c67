/*
 * Holds the PHP XML Parser extension's names: error-code and parser-option constants in one static
 * array, parser and handler function names in another, plus a label. The accessors return these
 * arrays directly, so every instance shares one copy, built when the class initializes.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpXmlExtension extends PhpExtension {

	/**
	 * XML_ERROR_* codes come first, starting with XML_ERROR_NONE, then the four XML_OPTION_*
	 * names; nothing in this class depends on that order.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] {
			"XML_ERROR_NONE", "XML_ERROR_NO_MEMORY", "XML_ERROR_SYNTAX",
			"XML_ERROR_NO_ELEMENTS", "XML_ERROR_INVALID_TOKEN",
			"XML_ERROR_UNCLOSED_TOKEN", "XML_ERROR_PARTIAL_CHAR",
			"XML_ERROR_TAG_MISMATCH", "XML_ERROR_DUPLICATE_ATTRIBUTE",
			"XML_ERROR_JUNK_AFTER_DOC_ELEMENT", "XML_ERROR_PARAM_ENTITY_REF",
			"XML_ERROR_UNDEFINED_ENTITY", "XML_ERROR_RECURSIVE_ENTITY_REF",
			"XML_ERROR_ASYNC_ENTITY", "XML_ERROR_BAD_CHAR_REF",
			"XML_ERROR_BINARY_ENTITY_REF",
			"XML_ERROR_ATTRIBUTE_EXTERNAL_ENTITY_REF",
			"XML_ERROR_MISPLACED_XML_PI", "XML_ERROR_UNKNOWN_ENCODING",
			"XML_ERROR_INCORRECT_ENCODING",
			"XML_ERROR_UNCLOSED_CDATA_SECTION",
			"XML_ERROR_EXTERNAL_ENTITY_HANDLING", "XML_OPTION_CASE_FOLDING",
			"XML_OPTION_TARGET_ENCODING", "XML_OPTION_SKIP_TAGSTART",
			"XML_OPTION_SKIP_WHITE"

	};

	/**
	 * Besides the xml_* parser calls, this list holds utf8_decode and utf8_encode, so those two
	 * names are grouped under this extension.
	 */
	public static String[] FUNCTIONS = new String[] { "utf8_decode",
			"utf8_encode", "xml_error_string", "xml_get_current_byte_index",
			"xml_get_current_column_number", "xml_get_current_line_number",
			"xml_get_error_code", "xml_parse_into_struct", "xml_parse",
			"xml_parser_create_ns", "xml_parser_create", "xml_parser_free",
			"xml_parser_get_option", "xml_parser_set_option",
			"xml_set_character_data_handler", "xml_set_default_handler",
			"xml_set_element_handler", "xml_set_end_namespace_decl_handler",
			"xml_set_external_entity_ref_handler",
			"xml_set_notation_decl_handler", "xml_set_object",
			"xml_set_processing_instruction_handler",
			"xml_set_start_namespace_decl_handler",
			"xml_set_unparsed_entity_decl_handler"

	};

	public String getName() {
		return "XML Parser Functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}

}
