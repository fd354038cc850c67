package com.vp.instantgenerator.templatecodemodel;

import v.akvi;

/**
 * A stereotype applied to an element, known by its name.
 */
public class TemplateStereotype extends TemplateObject {

	public TemplateStereotype(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		// Registered so that later requests for the same element return this object.
		factory.setConstructed(modelElement, this);
	}
}
