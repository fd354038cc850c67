package com.vp.instantgenerator.dotnet;

import java.lang.reflect.Constructor;
import java.util.Map;

import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateText;
import com.vp.instantgenerator.templatecodemodel.code.CodeAttribute;

import v.akvi;

/**
 * An attribute of a .NET class: the variable it is written as (name, type after its multiplicity,
 * initial value) and, when it has a getter or a setter, the property that wraps it.
 */
public class DotNetAttribute extends CodeAttribute {

	private String _variableName;
	private String _variableType;
	private String _variableInitialValue;
	private DotNetProperty _property;
	private boolean _propertyCreated;

	public DotNetAttribute(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}

	public DotNetClass getOwner() {
		ITemplateObject parent = getParent();
		return parent instanceof DotNetClass ? (DotNetClass) parent : null;
	}

	protected DotNetGeneratorOption getOption() {
		return ((DotNetCodeModelFactory) getFactory()).getOption();
	}

	/**
	 * The public property of an attribute with a getter or a setter, of the language's property
	 * class; null for a plain field.
	 */
	public DotNetProperty getProperty() {
		if (!_propertyCreated) {
			_propertyCreated = true;
			if (hasGetter() || hasSetter()) {
				Class propertyClass = ((DotNetCodeModelFactory) getFactory()).getDotNetPropertyClass();
				Constructor[] constructors = propertyClass.getConstructors();
				for (int i = 0; i < constructors.length && _property == null; i++) {
					Class[] types = constructors[i].getParameterTypes();
					if (types.length == 1 && types[0].isInstance(this)) {
						try {
							_property = (DotNetProperty) constructors[i].newInstance(new Object[] {this});
							_property.setVisibility("public");
						}
						catch (Exception exception) {
							throw new IllegalStateException("Cannot create the property of " + getName() + ": " + exception);
						}
					}
				}
			}
		}
		return _property;
	}

	public String getVariableName() {
		if (_variableName == null) {
			_variableName = createVariableName();
		}
		return _variableName;
	}

	protected String createVariableName() {
		DotNetModelConvertor convertor = (DotNetModelConvertor) getModelConverter();
		String visibility = getVisibility() == null ? "" : getVisibility();
		if (getOwner() != null && getOwner().isEnum()) {
			return DotNetGeneratorUtil.createEnumAttributeName(getName(), visibility, getOption(), convertor);
		}
		return DotNetGeneratorUtil.createAttributeName(getName(), visibility, getOption(), convertor);
	}

	/**
	 * The type the variable is declared with: the option's default type when the attribute has
	 * none, else the type as seen from the owner, made a collection by a multiplicity above one.
	 */
	public String getVariableType() {
		if (_variableType == null) {
			ITemplateClass_TemplateDataType type = getType();
			if (type == null) {
				_variableType = getOption().getDefaultAttributeType();
			}
			else {
				_variableType = DotNetGeneratorUtil.resolveVariableTypeByMultiplicity(getOwner(), type, getTypeModifier(),
					getMultiplicity(), (DotNetModelConvertor) getModelConverter(), getOption());
			}
		}
		return _variableType;
	}

	public String getVariableInitialValue() {
		if (_variableInitialValue == null) {
			_variableInitialValue = createVariableInitialValue();
		}
		return _variableInitialValue;
	}

	/**
	 * The initial value as written: text as it is, nothing for anything else.
	 */
	protected String createVariableInitialValue() {
		ITemplateObject initialValue = getInitialValue();
		return initialValue instanceof TemplateText ? initialValue.getName() : "";
	}

	public Map perform(Map argumentMap) {
		if (getFactory().hasPerformed(this)) {
			return argumentMap;
		}
		super.perform(argumentMap);
		if (getProperty() != null) {
			getProperty().perform((DotNetModelConvertor) getModelConverter());
		}
		return argumentMap;
	}
}
