/*
 * Represents a C# property whose static, virtual and override flags are read from the owning
 * CSharpAttribute, and whose static flag is also written there; each accessor casts getOwner()
 * back to that type.
 */
package com.vp.instantgenerator.dotnet.csharp;

import com.vp.instantgenerator.dotnet.DotNetProperty;

public class CSharpProperty extends DotNetProperty {

	public CSharpProperty(CSharpAttribute owner) {
		super(owner);
	}
	
	public boolean isStatic()
	{
		return ((CSharpAttribute)getOwner()).isStatic();
	}	
	
	public void setStatic( boolean value )
	{
		((CSharpAttribute)getOwner()).setStatic(value);
	}
	
	public boolean isVirtual()
	{
		return ((CSharpAttribute)getOwner()).isVirtual();
	}
	
	public boolean isOverride()
	{
		return ((CSharpAttribute)getOwner()).isOverride();
	}

}
