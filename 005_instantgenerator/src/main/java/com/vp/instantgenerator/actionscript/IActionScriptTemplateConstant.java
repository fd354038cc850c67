package com.vp.instantgenerator.actionscript;

import com.vp.instantgenerator.templatecodemodel.ITemplateConstant;

/**
 * The keys of the argument map and the template context of ActionScript generation.
 */
public interface IActionScriptTemplateConstant extends ITemplateConstant {

	// keys
	public static final String PROPERTY = "property";
	public static final String RESULT = "result";
	/**
	 * Ada95Class uses the same strings as literals for "template-dir" and "result", so changing a
	 * value here splits the two.
	 */
	public static final String TEMPLATE_DIR = "template-dir";
	/**
	 * getTypeName looks up the map from getDuplicatedNameMap under this key of the property map.
	 */
	public static final String DUPLICATED_NAME = "duplicatedName";
	public static final String ARGUMENTS = "args";
	public static final String CLASS = "class";
	public static final String UTILITIES = "utilities";
}
