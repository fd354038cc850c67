package com.vp.instantgenerator.templatecodemodel;

import java.util.Map;

import v.akvi;

/**
 * The link of an association class: it joins an association and the class that describes it
 * (its "from" and "to" properties, in either order).
 */
public class TemplateAssociationClass extends TemplateObject {

	private final ITemplateObject _fromElement;
	private final ITemplateObject _toElement;
	private String _visibility;

	public TemplateAssociationClass(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		// The object is registered before its references are constructed, so a lookup of this
		// model element during that work finds it.
		factory.setConstructed(modelElement, this);
		// This is the model's value. perform replaces it with the converter's result.
		_visibility = modelElement.getModelPropertyAsString("visibility");
		_fromElement = factory.constructReference(modelElement, "from");
		_toElement = factory.constructReference(modelElement, "to");
	}

	public ITemplateObject getFromElement() {
		return _fromElement;
	}

	public ITemplateObject getToElement() {
		return _toElement;
	}

	public String getVisibility() {
		return _visibility;
	}

	public Map perform(Map argumentMap) {
		if (getFactory().hasPerformed(this)) {
			return argumentMap;
		}
		super.perform(argumentMap);
		// If the conversion throws, the failure is reported and the visibility keeps its earlier
		// value. The map is still returned.
		try {
			_visibility = getModelConverter().convertVisibility(this, _visibility, (Map) argumentMap.get("property"));
		}
		catch (Throwable throwable) {
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising visibility of") + " \"" + getName() + "\"", this, throwable);
		}
		return argumentMap;
	}
}
