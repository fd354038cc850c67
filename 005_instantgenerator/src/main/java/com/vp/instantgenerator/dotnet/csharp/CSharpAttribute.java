/*
 * Adds C# rules to a .NET attribute: final implies const, and a const is never static. It also
 * renders the initial value as code text.
 */
package com.vp.instantgenerator.dotnet.csharp;

import com.vp.instantgenerator.dotnet.DotNetAttribute;
import com.vp.instantgenerator.dotnet.DotNetCodeModelFactory;
import com.vp.instantgenerator.dotnet.DotNetGeneratorOption;
import com.vp.instantgenerator.dotnet.DotNetGeneratorUtil;
import com.vp.instantgenerator.dotnet.DotNetModelConvertor;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateText;

import v.akvi;

public class CSharpAttribute extends DotNetAttribute
{	
	public CSharpAttribute(TemplateModelFactory factory, akvi model)
	{
		super(factory, model);
	}
	
@Override
	public boolean isConst()
	{
		// A final attribute is treated as a C# const even when it is not marked const.
		return super.isConst() || isFinal();
	}
	
@Override
	public boolean isReadonly()
	{
		return super.isReadonly();
	}
	
@Override
	public boolean isNew()
	{
		return super.isNew();
	}
	
@Override
	public boolean isVolatile()
	{
		return super.isVolatile();
	}
	
	public boolean isStatic()
	{
		// A const is implicitly static in C#, so the static keyword is left out for it. Otherwise
		// the classifier scope means static.
		if(isConst())
		{
			return false;
		}
		return "classifier".equals(getScope());
	}
	
@Override
	public boolean isVirtual()
	{
		return super.isVirtual();
	}
	
	public boolean isOverride()
	{
		// Always false for attributes.
		return false;
	}
	
@Override
	public boolean isUnsafe()
	{
		return super.isUnsafe();
	}
	
@Override
	public boolean isExtern()
	{
		return super.isExtern();
	}
	
@Override
	public boolean isIndexer()
	{
		return super.isIndexer();
	}
	
	public void setStatic(boolean value)
	{
		// true maps to the classifier scope and false to instance, matching the test in isStatic.
		this.setScope(value ? "classifier" : "instance");
	}
	
	protected String createVariableInitialValue()
	{
		ITemplateObject initialValue = getInitialValue();
		
		// Text is emitted verbatim. An operation becomes the owner type text plus ".method()". An
		// attribute becomes the owner type text plus ".variableName". Any other value, including
		// null, yields "".
		if(initialValue instanceof TemplateText)
		{
			return ((TemplateText)initialValue).getName();
		}
		else if (initialValue instanceof CSharpOperation)
		{
			CSharpOperation cOper = (CSharpOperation)initialValue;
			DotNetGeneratorOption dotOption = ((DotNetCodeModelFactory)getFactory()).getOption();

			DotNetModelConvertor dotModelConvertor = (DotNetModelConvertor)getModelConverter();
			
			// The multiplicity "1" asks for the plain single type, resolved relative to this
			// attribute's owner class.
			StringBuffer buff = new StringBuffer(DotNetGeneratorUtil.resolveVariableTypeByMultiplicity(getOwner(), cOper.getOwner(), "", "1", dotModelConvertor, dotOption));
			buff.append(".").append(cOper.getMethodName()).append("()");
			return buff.toString();
		}
		else if (initialValue instanceof CSharpAttribute)
		{
			CSharpAttribute cAttr = (CSharpAttribute)initialValue;
			DotNetGeneratorOption dotOption = ((DotNetCodeModelFactory)getFactory()).getOption();

			DotNetModelConvertor dotModelConvertor = (DotNetModelConvertor)getModelConverter();
			
			StringBuffer buff = new StringBuffer(DotNetGeneratorUtil.resolveVariableTypeByMultiplicity(getOwner(), cAttr.getOwner(), "", "1", dotModelConvertor, dotOption));
			buff.append(".").append(cAttr.getVariableName());
			return buff.toString();
		}
		return "";
	}
}
