package com.vp.instantgenerator.templatecodemodel;

/**
 * Something that can stand as a type: a class of the model, a data type or a type written as
 * text.
 */
public interface ITemplateClass_TemplateDataType extends ITemplateObject {

	/**
	 * TemplateClass and TemplateDataType both implement this, so an attribute's type may be either
	 * of them.
	 */
	String getName();
}
