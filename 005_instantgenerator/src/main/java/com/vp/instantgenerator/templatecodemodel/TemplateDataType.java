package com.vp.instantgenerator.templatecodemodel;

import v.akvi;

/**
 * A data type element of the model, such as a primitive type, used as a type by name.
 */
public class TemplateDataType extends TemplateObject implements ITemplateClass_TemplateDataType {

	public TemplateDataType(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		// This class reads no properties of its own. It is registered like every other template
		// object.
		factory.setConstructed(modelElement, this);
	}
}
