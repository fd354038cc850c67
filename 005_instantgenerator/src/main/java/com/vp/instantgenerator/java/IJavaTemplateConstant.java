/*
 * Shared constants for Java code generation. The string keys name generation properties, and the
 * byte codes give the allowed values of the enumerated properties. Each DEFAULT_ constant gives
 * the default for the key of the same name. A further group of keys names entries in the argument
 * map and the template context, and a fixed array gives the order in which languages are
 * displayed.
 */
package com.vp.instantgenerator.java;

import com.vp.instantgenerator.templatecodemodel.ITemplateConstant;

public interface IJavaTemplateConstant extends ITemplateConstant {

	// properties
	public static final String INDENTATION = "indentation";
	/**
	 * Each property key below pairs by name with a DEFAULT_ constant further down; for example,
	 * this key pairs with DEFAULT_GENERATE_UNNAMED_ATTRIBUTE, which is true.
	 */
	public static final String GENERATE_UNNAMED_ATTRIBUTE = "generate-unnamed-attribute";
	public static final String UNNAMED_ATTRIBUTE = "unnamed-attribute";
	public static final String INVALID_CHAR_REPLACEMENT = "invalid-char-replacement";
	public static final String DEFAULT_ATTRIBUTE_TYPE = "default-attribute-type";
	public static final String DEFAULT_PARAMETER_TYPE = "default-parameter-type";
	public static final String DEFAULT_OPERATION_RETURN_TYPE = "default-operation-return-type";
	public static final String IMPLEMENT_ABSTRACT_OPERATIONS = "implement-abstract-operations";
	/**
	 * The constant name is spelled ASSOCATION, but its string is
	 * "generate-association-operations". JavaAntBuild looks up that same string as a literal, so
	 * the two must stay equal.
	 */
	public static final String GENERATE_ASSOCATION_OPERATIONS = "generate-association-operations";
	public static final String GENERATE_SIMPLE_COLLECTION_OPERATIONS = "generate-simple-collection-operations";
	public static final String GENERATE_ADDITIONAL_COLLECTION_OPERATIONS = "generate-additional-collection-operations";
	public static final String LOCAL_VARIABLE_PREFIX = "local-variable-prefix";
	public static final String FOLLOW_CONVENTION = "follow-convention";
	/**
	 * The key string joins hashcode into one word, unlike the constant name; lookups match on the
	 * string.
	 */
	public static final String GENERATE_HASH_CODE_AND_EQUALS_OPERATIONS = "generate-hashcode-and-equals-operations";
	public static final String GENERATE_ANT_BUILD_FILE = "generate-ant-build-file";
	/**
	 * Its value is expected to be one of the ASS_IMPL_ codes. JavaAntBuild copies it unchanged
	 * into the template context as associationImplementation.
	 */
	public static final String ASSOCIATION_IMPLEMENTATION = "association-implementation";
	public static final String VERSION = "version";
	public static final String JAVA_TEMPLATE = "java-template";
	public static final String IMPORT_FULLY_QUALIFIED = "import-fully-qualified";
	public static final String CONDITION_GENERATION = "condition-generation";
	public static final String GENERATE_DEPENDENCIES = "generate-dependencies";

	// values
	public static final byte ASS_IMPL_VECTOR = 0;
	/**
	 * The association implementation codes run in sequence from ASS_IMPL_VECTOR at 0 to
	 * ASS_IMPL_PRIORITY_QUEUE at 7. Each code is distinct, so a stored code identifies exactly one
	 * choice.
	 */
	public static final byte ASS_IMPL_ARRAY = 1;
	public static final byte ASS_IMPL_HASH_SET = 2;
	public static final byte ASS_IMPL_TREE_SET = 3;
	public static final byte ASS_IMPL_LINKED_HASH_SET = 4;
	public static final byte ASS_IMPL_ARRAY_LIST = 5;
	public static final byte ASS_IMPL_LINKED_LIST = 6;
	public static final byte ASS_IMPL_PRIORITY_QUEUE = 7;

	/**
	 * Codes for the VERSION property. DEFAULT_VERSION points at VER_5_0, so renumbering these
	 * codes also changes the default.
	 */
	public static final byte VER_1_4 = 0;
	public static final byte VER_5_0 = 1;

	/**
	 * Codes for CONDITION_GENERATION. The default, CONDITION_DISABLE, is 0.
	 */
	public static final byte CONDITION_DISABLE = 0;
	public static final byte CONDITION_COMMENT = 1;
	public static final byte CONDITION_ANNOTATION = 2;

	// default values
	public static final String DEFAULT_INDENTATION = "\t";
	/**
	 * Defaults are typed by kind: booleans for on/off properties, bytes for coded choices, and
	 * strings for text properties.
	 */
	public static final boolean DEFAULT_GENERATE_UNNAMED_ATTRIBUTE = true;
	/**
	 * The ${classname} part uses Velocity's reference syntax. This constant only holds the pattern
	 * and substitutes nothing itself.
	 */
	public static final String DEFAULT_UNNAMED_ATTRIBUTE = "Unnamed_${classname}_";
	public static final String DEFAULT_INVALID_CHAR_REPLACEMENT = "_";
	/**
	 * The DEFAULT_DEFAULT_ prefix marks the default value of a property whose own name begins with
	 * default, here default-attribute-type.
	 */
	public static final String DEFAULT_DEFAULT_ATTRIBUTE_TYPE = "Object";
	public static final String DEFAULT_DEFAULT_PARAMETER_TYPE = "Object";
	public static final String DEFAULT_DEFAULT_OPERATION_RETURN_TYPE = "void";
	public static final boolean DEFAULT_IMPLEMENT_ABSTRACT_OPERATIONS = true;
	public static final boolean DEFAULT_GENERATE_ASSOCATION_OPERATIONS = true;
	public static final boolean DEFAULT_GENERATE_SIMPLE_COLLECTION_OPERATIONS = false;
	public static final boolean DEFAULT_GENERATE_ADDITIONAL_COLLECTION_OPERATIONS = true;
	public static final String DEFAULT_LOCAL_VARIABLE_PREFIX = "l";
	public static final boolean DEFAULT_FOLLOW_CONVENTION = true;
	public static final boolean DEFAULT_GENERATE_HASH_CODE_AND_EQUALS_OPERATIONS = false;
	public static final boolean DEFAULT_GENERATE_ANT_BUILD_FILE = true;
	/**
	 * Refers to the code constants above instead of repeating their numbers, so it follows them if
	 * they change.
	 */
	public static final byte DEFAULT_ASSOCIATION_IMPLEMENTATION = ASS_IMPL_VECTOR;
	public static final byte DEFAULT_VERSION = VER_5_0;
	public static final boolean DEFAULT_JAVA_TEMPLATE = true;
	public static final boolean DEFAULT_IMPORT_FULLY_QUALIFIED = true;
	public static final byte DEFAULT_CONDITION_GENERATION = CONDITION_DISABLE;
	public static final boolean DEFAULT_GENERATE_DEPENDENCIES = true;

	// keys
	public static final String RESULT = "result";
	/**
	 * Keys used in argument maps and template contexts. RESULT, ARGUMENTS, ANT and UTILITIES have
	 * the same strings that JavaAntBuild uses as literals, so changing one side breaks the
	 * lookups.
	 */
	public static final String ORIGINAL_NAME = "originalName";
	public static final String ORIGINAL_DOCUMENTATION = "originalDocumentation";
	public static final String DUPLICATED_NAME = "duplicatedName";
	public static final String ARGUMENTS = "args";
	public static final String ROOT_CLASS = "rootClass";
	public static final String CLASS = "class";
	public static final String ANT = "ant";
	public static final String UTILITIES = "utilities";
	
	// language display order
	public static final String[] LANGUAGES_ORDER = {
		"Java", "Java Script", "C++", "C#", "Visual Basic", "XML Schema", "UML", "ActionScript"	
	};

}
