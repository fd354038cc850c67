/*
 * Names the backing variable of a VB.NET association end.
 */
package com.vp.instantgenerator.dotnet.vb;

import com.vp.instantgenerator.dotnet.DotNetAssociationEnd;
import com.vp.instantgenerator.dotnet.DotNetCodeModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;

import v.akvi;

public class VBNetAssociationEnd extends DotNetAssociationEnd
{
	public VBNetAssociationEnd( TemplateModelFactory factory, akvi modelElement )
	{
		super( factory, modelElement );
	}

	protected String createVariableName()
	{
		// With a getter or setter and the Microsoft naming option on, the base name gets an
		// underscore prefix, e.g. "items" becomes "_items", which keeps the field name apart from
		// the accessor; otherwise the base name is used.
		boolean hasGetterSetter = isProvideGetterMethod() || isProvideSetterMethod();
		if( hasGetterSetter )
		{
			if( ((DotNetCodeModelFactory)getFactory()).getOption().isFollowingMSNamingConvention() )
			{
				return "_" + super.createVariableName();
			}
		}
		return super.createVariableName();
	}
}
