package com.vp.instantgenerator.templatecodemodel;

import v.akvi;

/**
 * A dependency from one element (its "from" property) to another (its "to" property).
 */
public class TemplateDependency extends TemplateObject {

	private final ITemplateObject _fromElement;
	private final ITemplateObject _toElement;

	public TemplateDependency(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		// Registered before the ends are built, so an end that leads back to this dependency gets
		// this object rather than building a second one.
		factory.setConstructed(modelElement, this);
		_fromElement = factory.constructReference(modelElement, "from");
		_toElement = factory.constructReference(modelElement, "to");
	}

	public ITemplateObject getFromElement() {
		return _fromElement;
	}

	public ITemplateObject getToElement() {
		return _toElement;
	}
}
