/*
 * Describes the DOM XML group of PHP names for the shared lookup in PhpExtension. It supplies a
 * display name plus fixed arrays of constant and function names, and the inherited
 * isPredefinedConstant and isFunction scan those arrays without regard to case.
 * PhpExtensionUtilities registers one instance and asks it about words in registration order.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpDomXmlExtension extends PhpExtension {
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}
	
	public String getName() {
		return "DOM XML Functions";
	}
	
	/**
	 * Scanned by isPredefinedConstant; because matching ignores case, a word such as xml_text_node
	 * is reported as a constant of this group.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] { "XML_ELEMENT_NODE", "XML_ATTRIBUTE_NODE", "XML_TEXT_NODE", "XML_CDATA_SECTION_NODE", "XML_ENTITY_REF_NODE", "XML_ENTITY_NODE", "XML_PI_NODE", "XML_COMMENT_NODE", "XML_DOCUMENT_NODE", "XML_DOCUMENT_TYPE_NODE", "XML_DOCUMENT_FRAG_NODE", "XML_NOTATION_NODE", "XML_GLOBAL_NAMESPACE", "XML_LOCAL_NAMESPACE", "XML_HTML_DOCUMENT_NODE", "XML_DTD_NODE", "XML_ELEMENT_DECL_NODE", "XML_ATTRIBUTE_DECL_NODE", "XML_ENTITY_DECL_NODE", "XML_NAMESPACE_DECL_NODE", "XML_ATTRIBUTE_CDATA", "XML_ATTRIBUTE_ID", "XML_ATTRIBUTE_IDREF", "XML_ATTRIBUTE_IDREFS", "XML_ATTRIBUTE_ENTITY", "XML_ATTRIBUTE_NMTOKEN", "XML_ATTRIBUTE_NMTOKENS", "XML_ATTRIBUTE_ENUMERATION", "XML_ATTRIBUTE_NOTATION", "XPATH_UNDEFINED", "XPATH_NODESET", "XPATH_BOOLEAN", "XPATH_NUMBER", "XPATH_STRING", "XPATH_POINT", "XPATH_RANGE", "XPATH_LOCATIONSET", "XPATH_USERS", "XPATH_NUMBER" }
;
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
	
	/**
	 * Scanned by isFunction with equalsIgnoreCase, so domdocument_root matches DomDocument_root.
	 */
	public static String[] FUNCTIONS = new String[] { "domxml_new_doc", "domxml_open_file", "domxml_open_mem", "domxml_version", "domxml_xmltree", "domxml_xslt_stylesheet_doc", "domxml_xslt_stylesheet_file", "domxml_xslt_stylesheet", "domxml_xslt_version", "xpath_eval_expression", "xpath_eval", "xpath_new_context", "xpath_register_ns_auto", "xpath_register_ns", "xptr_eval", "xptr_new_context", "xmldoc", "xmldocfile", "domxml_new_xmldoc", "domxml_dump_mem", "domxml_dump_mem_file", "DomDocument_dump_mem_file", "DomDocument_add_root", "DomDocument_dtd", "DomDocument_root", "DomDocument_children", "DomDocument_imported_node", "DomNode_add_child", "DomNode_children", "DomNode_parent", "DomNode_new_child", "DomNode_set_content", "DomNode_get_content", "DomNode_set_content"
 }
;
}
