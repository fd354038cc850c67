/*
 * Option keys for the Objective-C 2 generator, a default for each key, further name strings and an
 * ordered language list, all compile-time constants shared by anything implementing or naming this
 * interface.
 */
package com.vp.instantgenerator.objectivec2;

import com.vp.instantgenerator.templatecodemodel.ITemplateConstant;

public interface IObjectiveC2TemplateConstant extends ITemplateConstant
{
	/**
	 * Each key pairs with the constant named DEFAULT_ plus its own name, so keys that already
	 * start with DEFAULT_ get a doubled prefix, as in DEFAULT_DEFAULT_ATTRIBUTE_TYPE.
	 */
	public static final String INDENTATION = "indentation";
	public static final String GENERATE_UNNAMED_ATTRIBUTE = "generate-unnamed-attribute";
	public static final String UNNAMED_ATTRIBUTE = "unnamed-attribute";
	public static final String INVALID_CHAR_REPLACEMENT = "invalid-char-replacement";
	public static final String DEFAULT_ATTRIBUTE_TYPE = "default-attribute-type";
	public static final String DEFAULT_PARAMETER_TYPE = "default-parameter-type";
	public static final String DEFAULT_OPERATION_RETURN_TYPE = "default-operation-return-type";
	public static final String IMPLEMENT_ABSTRACT_OPERATIONS = "implement-abstract-operations";
	public static final String LOCAL_VARIABLE_PREFIX = "local-variable-prefix";
	public static final String GENERATE_DEPENDENCIES = "generate-dependencies";
	
	public static final String DEFAULT_INDENTATION = "\t";
	/**
	 * The three boolean options, unnamed attributes, abstract operation implementation and
	 * dependencies, all default to true.
	 */
	public static final boolean DEFAULT_GENERATE_UNNAMED_ATTRIBUTE = true; 
	/**
	 * The text holds a ${classname} token kept literally here; nothing in this interface
	 * substitutes it.
	 */
	public static final String DEFAULT_UNNAMED_ATTRIBUTE = "Unnamed_${classname}_";
	public static final String DEFAULT_INVALID_CHAR_REPLACEMENT = "_";
	public static final String DEFAULT_DEFAULT_ATTRIBUTE_TYPE = "Object";
	public static final String DEFAULT_DEFAULT_PARAMETER_TYPE = "Object";
	public static final String DEFAULT_DEFAULT_OPERATION_RETURN_TYPE = "void";
	public static final boolean DEFAULT_IMPLEMENT_ABSTRACT_OPERATIONS = true;
	public static final String DEFAULT_LOCAL_VARIABLE_PREFIX = "l";
	public static final boolean DEFAULT_GENERATE_DEPENDENCIES = true;
	
	/**
	 * Plain names with no matching default, unlike the option keys above.
	 */
	public static final String RESULT = "result";
	public static final String ORIGINAL_NAME = "originalName";
	public static final String ORIGINAL_DOCUMENTATION = "originalDocumentation";
	public static final String DUPLICATED_NAME = "duplicatedName";
	public static final String ARGUMENTS = "args";
	public static final String CLASS = "class";
	public static final String UTILITIES = "utilities";
	
	/**
	 * Eight language names whose array position gives their order.
	 */
	public static final String[] LANGUAGES_ORDER = {"C++", "C#", "Visual Basic", "Java", "Java Script", "XML Schema", "UML", "ActionScript"};
}
