package com.vp.instantgenerator.templatecodemodel;

import v.akvi;

/**
 * A comment attached to an element: its name and, as documentation, its text.
 */
public class TemplateComment extends TemplateObject {

	public TemplateComment(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		// This class holds no state of its own beyond what the TemplateObject base keeps.
		factory.setConstructed(modelElement, this);
	}
}
