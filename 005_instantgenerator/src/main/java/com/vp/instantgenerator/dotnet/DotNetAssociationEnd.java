package com.vp.instantgenerator.dotnet;

import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateAssociationEnd;

import v.akvi;

/**
 * An association end as the class at the other side holds it: a variable named after the role
 * (or, for an unnamed role, after the class at this end) typed by that class and the end's
 * multiplicity, with a property when the end provides a getter or a setter.
 */
public class DotNetAssociationEnd extends TemplateAssociationEnd {

	private String _variableName;
	private String _variableType;

	public DotNetAssociationEnd(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}

	/**
	 * The class that holds this end.
	 */
	public DotNetClass getOwner() {
		ITemplateObject owner = getOppositeElement();
		return owner instanceof DotNetClass ? (DotNetClass) owner : null;
	}

	protected DotNetGeneratorOption getOption() {
		return ((DotNetCodeModelFactory) getFactory()).getOption();
	}

	/**
	 * The role name, or the name of the class at this end when the role has none.
	 */
	public String getRoleName() {
		if (getName() != null && getName().length() > 0) {
			return getName();
		}
		ITemplateObject element = getElement();
		return element == null || element.getName() == null ? "" : element.getName();
	}

	public String getMethodName() {
		return DotNetGeneratorUtil.toFirstLetterUpper(getRoleName());
	}

	public String getVariableName() {
		if (_variableName == null) {
			_variableName = createVariableName();
		}
		return _variableName;
	}

	protected String createVariableName() {
		return DotNetGeneratorUtil.createAttributeName(getRoleName(), getVisibility() == null ? "" : getVisibility(), getOption(),
			(DotNetModelConvertor) getModelConverter());
	}

	public String getVariableType() {
		if (_variableType == null) {
			_variableType = DotNetGeneratorUtil.resolveVariableTypeByMultiplicity(getOwner(), (ITemplateClass_TemplateDataType) getElement(),
				getTypeModifier(), getMultiplicity(), (DotNetModelConvertor) getModelConverter(), getOption());
		}
		return _variableType;
	}

	public boolean isStatic() {
		return "classifier".equals(getScope());
	}
}
