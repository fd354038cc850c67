package com.vp.instantgenerator.cplusplus;

import com.vp.instantgenerator.templatecodemodel.ITemplateConstant;

/**
 * Property names for C++ generation, read as strings from the "property" map.
 */
public interface ICPlusPlusTemplateConstant extends ITemplateConstant {

	public static final String POINTER_FOR_COMPOSITION = "pointer-for-composition";
	public static final String ATTRIBUTE_PREFIX = "attribute-prefix";
	public static final String FORCE_FIRST_ATTRIBUTE_CHARACTER_TO_LOWER_CASE = "force-first-attribute-character-to-lower-case";
	public static final String PARAMETER_PREFIX = "parameter-prefix";
	public static final String FORCE_FIRST_PARAMETER_CHARACTER_TO_LOWER_CASE = "force-first-parameter-character-to-lower-case";
	public static final String LOCAL_VARIABLE_PREFIX = "local-variable-prefix";
	public static final String GENERATE_UNNAMED_ATTRIBUTE = "generate-unnamed-attribute";
	public static final String UNNAMED_ATTRIBUTE = "unnamed-attribute";
}
