package com.vp.instantgenerator.templatecodemodel;

import v.akvi;

/**
 * A tagged value of an element: its name and its value text.
 */
public class TemplateTaggedValue extends TemplateObject {

	private String _value;

	public TemplateTaggedValue(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		factory.setConstructed(modelElement, this);
		// Read once at construction, and never changed by this class afterwards.
		_value = modelElement.getModelPropertyAsString("value");
	}

	public String getValue() {
		return _value;
	}
}
