/*
 * Exposes a property generated for a DotNetAttribute. Documentation, type and modifiers come from
 * the owning attribute. Visibility, the override flag and the variable name are held here, so they
 * can differ from the owner's.
 */
package com.vp.instantgenerator.dotnet;

import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;

public class DotNetProperty
{
	private final DotNetAttribute _owner;
	
	private String _visibility;
	
	private boolean _isOverride = false;
	
	private String _variableName;
	
	public DotNetProperty(DotNetAttribute owner)
	{
		this._owner = owner;
		// Starts from the attribute's visibility; setVisibility and perform can change it later
		// without touching the attribute.
		this._visibility = owner.getVisibility();
	}
	
	public String getDocumentation()
	{
		return _owner.getDocumentation();
	}
	
	public DotNetAttribute getOwner()
	{
		return _owner;
	}
	
	public boolean isAbstract()
	{
		return _owner.isAbstract();
	}
	
	public boolean isFinal()
	{
		return _owner.isFinal();
	}
	
	public ITemplateClass_TemplateDataType getType()
	{
		return _owner.getType();
	}
	
	public String getTypeModifier()
	{
		return _owner.getTypeModifier();
	}
	
	public boolean isOverride()
	{
		return _isOverride;
	}
	
	public void setOverride(boolean override)
	{
		this._isOverride = override;
	}
	
	public String getVisibility()
	{
		return _visibility;
	}
	
	public void setVisibility(String visibility)
	{
		this._visibility = visibility;
	}
	
	public DotNetProperty clone(DotNetAttribute owner)
	{
		// The copy gets the new owner but keeps this property's visibility, override flag and
		// cached name.
		DotNetProperty prop = new DotNetProperty(owner);
		
		prop.setVisibility(this._visibility);
		prop.setOverride(this._isOverride);
		prop._variableName = this._variableName;
		
		return prop;
	}
	
	public String getName()
	{
		return _owner.getName();
	}
	
	public DotNetCodeModelFactory getFactory()
	{
		return (DotNetCodeModelFactory)this._owner.getFactory();
	}
	
	public String getVariableName()
	{
		if(_variableName == null)
		{
			// Under the naming convention the first letter is upper-cased, for example count
			// becomes Count. Otherwise the attribute name is used as is. The result is cached.
			if(getFactory().getOption().isFollowingMSNamingConvention())
			{
				_variableName = DotNetGeneratorUtil.toFirstLetterUpper(getName());
			}
			else
			{
				_variableName = getName();
			}
		}
		
		return _variableName;
	}
	
	public String getVariableType()
	{
		return _owner.getVariableType();
	}
	
	public void perform(DotNetModelConvertor convertor)
	{
		// Only the visibility is passed through the convertor; the other arguments are null.
		this.setVisibility(convertor.convertVisibility(null, this.getVisibility(), null));
	}
	
	public String getDeclarativeAttribute()
	{
		return _owner.getDeclarativeAttribute();
	}
}
