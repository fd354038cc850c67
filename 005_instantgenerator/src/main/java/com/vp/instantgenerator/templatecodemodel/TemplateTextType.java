package com.vp.instantgenerator.templatecodemodel;

/**
 * A type written as text in the model, such as "int"; its name is the text.
 */
public class TemplateTextType extends TemplateObject implements ITemplateClass_TemplateDataType {

	/**
	 * Built from an id and the type text alone, with no model element behind it.
	 */
	public TemplateTextType(TemplateModelFactory factory, String id, String name) {
		super(factory, id, name);
	}
}
