/*
 * Adjusts a .NET operation for C# output. Most accessors pass straight through to DotNetOperation.
 * The C#-specific parts are sealed detection, static mapped onto the "classifier"/"instance" scope
 * strings, destructor and operator naming, and the return types of operators and constructors.
 * Operator type 1 is read as implicit conversion and 2 as explicit.
 */
package com.vp.instantgenerator.dotnet.csharp;

import com.vp.instantgenerator.dotnet.DotNetGeneratorUtil;
import com.vp.instantgenerator.dotnet.DotNetOperation;
import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;

import v.akvi;

public class CSharpOperation extends DotNetOperation
{
	public CSharpOperation( TemplateModelFactory factory, akvi modelElement )
	{
		super( factory, modelElement );
	}


	public boolean isVirtual()
	{
		return super.isVirtual();
	}
	
	public boolean isOverride()
	{
		return super.isOverride();
	}	
	
	public boolean isSealed()
	{
		// A final method counts as sealed only when it also overrides, since C# allows sealed only
		// on overriding members.
		return super.isSealed() || (isFinal() && isOverride());
	}
	
	public boolean isNew()
	{
		return super.isNew();
	}
	
	public boolean isDelegate() 
	{
		return super.isDelegate();
	}	
	
	public void setDelegate( boolean delegate )
	{
		super.setDelegate( delegate );
	}
	
	public boolean isUnsafe()
	{
		return super.isUnsafe();
	}		
	
	public boolean isExtern()
	{
		return super.isExtern();
	}
	
	public boolean isStatic()
	{
		// Static is derived only from the scope string; any scope other than "classifier",
		// including null, reads as non-static.
		return "classifier".equals(getScope());
	}
	
	public void setStatic( boolean isStatic )
	{
		setScope( isStatic ? "classifier" : "instance" );
	}
	
	protected String createMethodName()
	{
		// A destructor gets "~" before the base name. An operator becomes "operator " plus its raw
		// name, e.g. "operator +" for an operator named "+".
		if (isDestructor())
		{
			return "~" + super.createMethodName();
		}
		else if (isOperator())
		{
			return "operator " + getName();
		}
		else
		{
			return super.createMethodName();
		}
	}
	
	protected String createMethodReturnType()
	{
		if (isOperator())
		{
			// operator type 0: ordinary operator; conversion operators have no return type
			if (getOperatorType() == 0)
			{
				// An ordinary operator with no declared return type returns its owning type.
				ITemplateClass_TemplateDataType returnType = getReturnType();
				if (returnType == null)
					returnType = getOwner();
				
				return DotNetGeneratorUtil.getTypeDisplay(getOwner(), returnType);
			}
			else
				return null;
		}
		else if (isConstructor() && !isDelegate())
		{
			// Constructors render with an empty return type; a constructor marked as a delegate
			// falls through to the base return type.
			return "";
		}
		
		return super.createMethodReturnType();
	}
	
	public boolean isImplicit()
	{
		return super.getOperatorType() == 1;
	}
	
	public boolean isExplicit()
	{
		return super.getOperatorType() == 2;
	}
}
