/*
 * Models one parameter of a .NET operation for templates and caches its name and type text. Both
 * strings are built from the factory's generator options on first request and then reused.
 * resolveGenericType and cloneObject work on those cached values.
 */
package com.vp.instantgenerator.dotnet;

import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.code.CodeParameter;

import java.util.Map;

import v.akvi;

public class DotNetParameter extends CodeParameter
{
	private String _variableName;
	
	private String _variableType;
	
	public DotNetParameter(TemplateModelFactory factory, akvi me)
	{
		super(factory, me);
	}

	public DotNetOperation getOwner()
	{
		// The parent must be a DotNetOperation, or the cast fails.
		return (DotNetOperation) getParent();
	}

	/**
	 * Returns variable name of the parameter,
	 * following the naming convention or using the pre-defined prefix
	 * 
	 * @return variable name
	 */
	public String getVariableName()
	{
		if(_variableName == null)
		{
			_variableName = createVariableName();
		}
		return _variableName;
	}
	
	/**
	 * Returns the type representation of the variable
	 * 
	 * @return type
	 */
	public String getVariableType()
	{
		// Built only once; a value set by resolveGenericType is kept from then on.
		if(_variableType == null)
		{
			_variableType = createVariableType();
		}
		return _variableType;
	}
	
	protected String createVariableType()
	{
		DotNetGeneratorOption option = ((DotNetCodeModelFactory)getFactory()).getOption();
		ITemplateClass_TemplateDataType type = getType();
		// With no model type, the option's default parameter type is used. Otherwise the class
		// that owns the operation renders the type and the type modifier is appended.
		if(type == null)
		{
			return option.getDefaultParameterType();
		}
		else
		{
			return new StringBuffer().append(getOwner().getOwner().getTypeRepresentation(type)).append(getTypeModifier()).toString();
		}
	}
	
	public void resolveGenericType(DotNetClass linkedClass)
	{
		DotNetOperation op = getOwner();
		TypeSubstition ts = op.getOwner().getSubstition(linkedClass);
		if(ts != null)
		{
			// The cached type is looked up as a substitution target and replaced by its source
			// when the owner class has a mapping for linkedClass.
			String type = ts.getSource(_variableType);
			if(type != null)
			{
				_variableType = type;
			}
		}
	}
	
	protected String createVariableName()
	{
		DotNetGeneratorOption option = ((DotNetCodeModelFactory)getFactory()).getOption();
		String name = getName();
		// Under the naming convention only the first letter is lowered. Otherwise the configured
		// parameter prefix is added.
		if(option.isFollowingMSNamingConvention())
		{
			return DotNetGeneratorUtil.toFirstLetterLower(name);
		}
		else
		{
			return DotNetGeneratorUtil.addPrefix(name, option.getParameterPrefix());
		}
	}
	
	public ITemplateObject cloneObject(boolean isSubElement, Map dependencySet){
		DotNetParameter templateObject = (DotNetParameter) super.cloneObject(isSubElement,dependencySet);
		// Copying the cached strings means the clone never recomputes them.
		templateObject._variableName = this._variableName;
		templateObject._variableType = this._variableType;
		return templateObject;
	}
}
