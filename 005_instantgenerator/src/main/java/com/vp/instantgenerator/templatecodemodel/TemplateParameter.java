package com.vp.instantgenerator.templatecodemodel;

import java.util.Map;

import v.akvi;

/**
 * A parameter of an operation: type and type modifier, direction ("in", "out", "inout"),
 * multiplicity and default value (text, or an attribute or operation).
 */
public class TemplateParameter extends TemplateObject {

	private ITemplateClass_TemplateDataType _type;
	private String _typeModifier;
	private String _direction;
	private String _multiplicity;
	private ITemplateObject _defaultValue;

	public TemplateParameter(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		// Registered before the type and default value are built, so a reference back to this
		// parameter gets this object.
		factory.setConstructed(modelElement, this);
		ITemplateObject type = factory.constructReference(modelElement, "type");
		_type = type instanceof ITemplateClass_TemplateDataType ? (ITemplateClass_TemplateDataType) type : null;
		_typeModifier = modelElement.getModelPropertyAsString("typeModifier");
		_direction = modelElement.getModelPropertyAsString("direction");
		_multiplicity = modelElement.getModelPropertyAsString("multiplicity");
		_defaultValue = TemplateOperation.readValue(factory, modelElement, "defaultValue");
	}

	public ITemplateClass_TemplateDataType getType() {
		return _type;
	}

	protected void setType(ITemplateClass_TemplateDataType type) {
		_type = type;
	}

	public String getTypeModifier() {
		// A missing modifier reads as "". Because perform passes the getter's value to the
		// converter, a missing modifier is stored as "" after perform.
		return _typeModifier == null ? "" : _typeModifier;
	}

	protected void setTypeModifier(String typeModifier) {
		_typeModifier = typeModifier;
	}

	public String getDirection() {
		return _direction;
	}

	public String getMultiplicity() {
		// Likewise, a missing multiplicity reaches the converter as "Unspecified" and is stored
		// that way after perform.
		return _multiplicity == null ? "Unspecified" : _multiplicity;
	}

	public ITemplateObject getDefaultValue() {
		return _defaultValue;
	}

	public Map perform(Map argumentMap) {
		if (getFactory().hasPerformed(this)) {
			return argumentMap;
		}
		super.perform(argumentMap);
		Map propertyMap = (Map) argumentMap.get("property");
		ITemplateModelConverter converter = getModelConverter();
		try {
			setTypeModifier(converter.convertTypeModifier(this, getTypeModifier(), propertyMap));
			_direction = converter.convertDirection(this, _direction, propertyMap);
			_multiplicity = converter.convertMultiplicity(this, getMultiplicity(), propertyMap);
			// Calls the ITemplateObject overload, because _defaultValue is declared as an
			// ITemplateObject.
			_defaultValue = converter.convertDefaultValue(this, _defaultValue, propertyMap);
		}
		catch (Throwable throwable) {
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising parameter") + " \"" + getName() + "\"", this, throwable);
		}
		if (_type != null) {
			_type.perform(argumentMap);
		}
		// A text default value is not performed. Only a default that is a model object, such as an
		// attribute or operation, is.
		if (_defaultValue != null && !(_defaultValue instanceof TemplateText)) {
			_defaultValue.perform(argumentMap);
		}
		return argumentMap;
	}

	/**
	 * A copy built through the factory from a blank parameter.
	 */
	public ITemplateObject cloneObject(boolean addParent, Map clonedObjectMap) {
		TemplateParameter clone = (TemplateParameter) getFactory().construct(new EmptyMetaModelElement("Parameter"));
		TemplateOperation.copyTemplateObject(this, clone);
		// The type and default value are shared with the source, not copied.
		clone._type = _type;
		clone._typeModifier = _typeModifier;
		clone._direction = _direction;
		clone._multiplicity = _multiplicity;
		clone._defaultValue = _defaultValue;
		return clone;
	}
}
