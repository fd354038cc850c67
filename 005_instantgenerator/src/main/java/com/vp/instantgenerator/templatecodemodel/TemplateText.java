package com.vp.instantgenerator.templatecodemodel;

/**
 * A value written as text in the model, such as an initial value "0"; its name is the text.
 */
public class TemplateText extends TemplateObject {

	/**
	 * The text is passed as the name, so name comparisons compare the written text.
	 */
	public TemplateText(TemplateModelFactory factory, String id, String text) {
		super(factory, id, text);
	}
}
