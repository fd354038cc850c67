/*
 * Extends the .NET parameter for C# and lets callers add declarative attributes one at a time,
 * joined into one comma-separated string.
 */
package com.vp.instantgenerator.dotnet.csharp;

import com.vp.instantgenerator.dotnet.DotNetParameter;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;

import v.akvi;

public class CSharpParameter extends DotNetParameter
{
	public CSharpParameter( TemplateModelFactory factory, akvi modelElement )
	{
		super( factory, modelElement );
	}

	public boolean isParams()
	{
		return super.isParams();
	}
	
	protected void setDeclarativeAttribute( String attribute )
	{
		super.setDeclarativeAttribute( attribute );
	}
	
	public void appendDeclarativeAttribute( String attribute )
	{
		String decIn = getDeclarativeAttribute();
		
		String declarativeIn;
		// A null or blank current value is replaced rather than joined: "" plus "In" gives "In",
		// while "In" plus "Out" gives "In, Out".
		if (decIn != null && !"".equals( decIn.trim() ))
		{
			declarativeIn = decIn  + ", " + attribute;
		}
		else
		{
			declarativeIn = attribute;
		}
		setDeclarativeAttribute( declarativeIn );
	}
}
