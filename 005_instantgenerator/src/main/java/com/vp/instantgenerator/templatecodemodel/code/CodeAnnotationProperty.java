package com.vp.instantgenerator.templatecodemodel.code;

import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateObject;

import v.akvi;

/**
 * A property of an annotation: its name and its value text.
 */
public class CodeAnnotationProperty extends TemplateObject {

	private final String _value;

	public CodeAnnotationProperty(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		// Registered with the factory as the object built for this element.
		factory.setConstructed(modelElement, this);
		// The value is kept as the text the model holds; it is not parsed.
		_value = modelElement.getModelPropertyAsString("value");
	}

	public String getValue() {
		return _value;
	}
}
