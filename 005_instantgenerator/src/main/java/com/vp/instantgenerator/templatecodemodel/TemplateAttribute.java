package com.vp.instantgenerator.templatecodemodel;

import java.util.Map;

import v.akvi;

/**
 * An attribute of a class: visibility, scope ("instance" or "classifier"), type and type
 * modifier, multiplicity and initial value (text, or another attribute or operation).
 */
public class TemplateAttribute extends TemplateObject {

	private String _visibility;
	private String _scope;
	private ITemplateClass_TemplateDataType _type;
	private String _typeModifier;
	private String _multiplicity;
	private ITemplateObject _initialValue;
	private boolean _abstract;
	private boolean _leaf;
	private boolean _readOnly;
	private boolean _hasGetter;
	private boolean _hasSetter;

	public TemplateAttribute(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		factory.setConstructed(modelElement, this);
		_visibility = modelElement.getModelPropertyAsString("visibility");
		_scope = TemplateOperation.readScope(modelElement);
		ITemplateObject type = factory.constructReference(modelElement, "type");
		// A type that is missing, or that is neither a class nor a data type, is stored as null.
		_type = type instanceof ITemplateClass_TemplateDataType ? (ITemplateClass_TemplateDataType) type : null;
		_typeModifier = modelElement.getModelPropertyAsString("typeModifier");
		_multiplicity = modelElement.getModelPropertyAsString("multiplicity");
		_initialValue = TemplateOperation.readValue(factory, modelElement, "initialValue");
		_abstract = modelElement.getModelPropertyAsBoolean("abstract");
		_leaf = modelElement.getModelPropertyAsBoolean("leaf");
		_readOnly = modelElement.getModelPropertyAsBoolean("readOnly");
		_hasGetter = modelElement.getModelPropertyAsBoolean("hasGetter");
		_hasSetter = modelElement.getModelPropertyAsBoolean("hasSetter");
	}

	public String getVisibility() {
		return _visibility;
	}

	protected void setVisibility(String visibility) {
		_visibility = visibility;
	}

	public String getScope() {
		return _scope;
	}

	protected void setScope(String scope) {
		_scope = scope;
	}

	public ITemplateClass_TemplateDataType getType() {
		return _type;
	}

	protected void setType(ITemplateClass_TemplateDataType type) {
		_type = type;
	}

	public String getTypeModifier() {
		return _typeModifier == null ? "" : _typeModifier;
	}

	protected void setTypeModifier(String typeModifier) {
		_typeModifier = typeModifier;
	}

	public String getMultiplicity() {
		// A null multiplicity reads as "Unspecified", and that text is what the converter
		// receives.
		return _multiplicity == null ? "Unspecified" : _multiplicity;
	}

	public ITemplateObject getInitialValue() {
		return _initialValue;
	}

	public boolean isAbstract() {
		return _abstract;
	}

	public boolean isLeaf() {
		return _leaf;
	}

	public boolean isReadOnly() {
		return _readOnly;
	}

	public boolean hasGetter() {
		return _hasGetter;
	}

	public boolean hasSetter() {
		return _hasSetter;
	}

	public Map perform(Map argumentMap) {
		if (getFactory().hasPerformed(this)) {
			return argumentMap;
		}
		super.perform(argumentMap);
		Map propertyMap = (Map) argumentMap.get("property");
		ITemplateModelConverter converter = getModelConverter();
		// The revisions share one try block, so the first failure leaves every later property with
		// its current value. The read-only flag and the type are not passed through the converter.
		try {
			setVisibility(converter.convertVisibility(this, getVisibility(), propertyMap));
			setScope(converter.convertScope(this, getScope(), propertyMap));
			// getTypeModifier passes "" rather than null.
			setTypeModifier(converter.convertTypeModifier(this, getTypeModifier(), propertyMap));
			_multiplicity = converter.convertMultiplicity(this, getMultiplicity(), propertyMap);
			_initialValue = converter.convertInitialValue(this, _initialValue, propertyMap);
			_abstract = converter.convertAbstract(this, _abstract, propertyMap);
			_leaf = converter.convertLeaf(this, _leaf, propertyMap);
			_hasGetter = converter.convertHasGetter(this, _hasGetter, propertyMap);
			_hasSetter = converter.convertHasSetter(this, _hasSetter, propertyMap);
		}
		catch (Throwable throwable) {
			getFactory().notifySignificantErrorOccurred(app.ui.Localizer.getInstance().getString("Error occurred while revising attribute") + " \"" + getName() + "\"", this, throwable);
		}
		// The type and the initial value are performed after the revisions, even when a revision
		// failed.
		if (_type != null) {
			_type.perform(argumentMap);
		}
		// A text initial value is not performed. Only a referenced attribute or operation is.
		if (_initialValue != null && !(_initialValue instanceof TemplateText)) {
			_initialValue.perform(argumentMap);
		}
		return argumentMap;
	}
}
