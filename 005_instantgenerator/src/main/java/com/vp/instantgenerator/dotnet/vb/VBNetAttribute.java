/*
 * Adapts a .NET attribute to VB.NET. Final attributes are treated as Const, Shared means
 * classifier scope on a non-constant, and Overridable maps to virtual. The variable name gets an
 * underscore when a property is attached and the Microsoft naming option is on.
 * createVariableInitialValue renders text as is, and renders a reference to another operation or
 * attribute as the owner's type qualifier followed by the member name.
 */
package com.vp.instantgenerator.dotnet.vb;

import com.vp.instantgenerator.dotnet.DotNetAttribute;
import com.vp.instantgenerator.dotnet.DotNetClass;
import com.vp.instantgenerator.dotnet.DotNetCodeModelFactory;
import com.vp.instantgenerator.dotnet.DotNetGeneratorOption;
import com.vp.instantgenerator.dotnet.DotNetGeneratorUtil;
import com.vp.instantgenerator.dotnet.DotNetModelConvertor;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateText;

import v.akvi;

public class VBNetAttribute extends DotNetAttribute
{
	public VBNetAttribute( TemplateModelFactory factory, akvi modelElement )
	{
		super( factory, modelElement );
	}

	public boolean isConst()
	{
		// A final attribute is emitted as Const, which in turn makes isShared false.
		return super.isConst() || isFinal();
	}

	public boolean isReadonly()
	{
		return super.isReadonly();
	}
	
	public boolean isWithEvent()
	{
		return super.isWithEvent();
	}
	
	public boolean isNew()
	{
		return super.isNew();
	}
	
	public boolean isShadow()
	{
		return super.isShadow();
	}
	
	public boolean isOverridable()
	{
		return super.isVirtual();
	}
	
	public boolean isOverride()
	{
		return super.isOverride();
	}	
	
	public boolean isShared()
	{
		// Constants are never reported as Shared, even when their scope is classifier.
		return !isConst() && "classifier".equals(getScope());
	}
	
	public void setShared( boolean shared )
	{
		setScope( shared ? "classifier" : "instance" );
	}
	
	protected String createVariableName()
	{
		// With an attached property and the Microsoft naming option on, the field gets an
		// underscore prefix, e.g. "count" becomes "_count".
		if( getProperty() != null )
		{
			if( ((DotNetCodeModelFactory)getFactory()).getOption().isFollowingMSNamingConvention() )
			{
				return "_" + super.createVariableName();
			}
		}
		return super.createVariableName();
	}

	protected String createVariableInitialValue()
	{
		ITemplateObject initialValue = getInitialValue();
		// A text initial value is used word for word through its name.
		if( initialValue instanceof TemplateText )
			return ((TemplateText)initialValue).getName();
		
		if( initialValue instanceof VBNetOperation )
		{
			VBNetOperation op = (VBNetOperation)initialValue;
			DotNetGeneratorOption option = ((DotNetCodeModelFactory)getFactory()).getOption();
			DotNetModelConvertor modelConvertor = (DotNetModelConvertor)getModelConverter();
			DotNetClass currentClass = getOwner();
			DotNetClass accessClass = op.getOwner();
			
			// The owning class's type is resolved with multiplicity "1" from this attribute's
			// class to give the qualifier before the dot; for example, a qualifier "Other" and an
			// operation Compute give "Other.Compute".
			StringBuffer buf = new StringBuffer( DotNetGeneratorUtil.resolveVariableTypeByMultiplicity( currentClass, accessClass, "", "1", modelConvertor, option ) );
			buf.append( "." ).append( op.getMethodName() );
			
			return buf.toString();
		}
		else if( initialValue instanceof VBNetAttribute )
		{
			VBNetAttribute attr = (VBNetAttribute)initialValue;
			DotNetGeneratorOption option = ((DotNetCodeModelFactory)getFactory()).getOption();
			DotNetModelConvertor modelConvertor = (DotNetModelConvertor)getModelConverter();
			DotNetClass currentClass = getOwner();
			DotNetClass accessClass = attr.getOwner();
			
			// Same form as the operation case, but it ends in the referenced attribute's variable
			// name.
			StringBuffer buf = new StringBuffer( DotNetGeneratorUtil.resolveVariableTypeByMultiplicity( currentClass, accessClass, "", "1", modelConvertor, option ) );
			buf.append( "." ).append( attr.getVariableName() );
			
			return buf.toString();
		}
		else
		{
			// A null initial value, or one of any other kind, yields an empty string.
			return "";
		}
	}
}
