/*
 * Wraps a template parameter so templates can list its non-blank types together with their bind
 * info and modifiers. The list is built lazily, and types are rendered through the nearest
 * enclosing DotNetClass.
 */
package com.vp.instantgenerator.dotnet;

import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateTemplateParameter;
import com.vp.instantgenerator.templatecodemodel.TemplateTemplateTypeBindInfo;

import java.util.ArrayList;

import v.akvi;

public class DotNetTemplateParameter extends TemplateTemplateParameter
{
	/**
	 * Null until getParameterTypes or haveType first builds it; after that it is never rebuilt.
	 */
	private DotNetTemplateParameterType[] _parameterTypes;
	
	public DotNetTemplateParameter(TemplateModelFactory factory, akvi me)
	{
		super(factory, me);
	}
	
	public DotNetTemplateParameterType[] getParameterTypes()
	{
		if(_parameterTypes == null)
		{
			_parameterTypes = createParameterTypes();
		}
		return _parameterTypes;
	}
	
	protected DotNetTemplateParameterType[] createParameterTypes()
	{
		ArrayList list = new ArrayList();
		
		// The loop walks from the last index down. The resulting array is therefore in reverse
		// index order: types at indices 0,1,2 come out as 2,1,0.
		for(int i = this.typeCount() - 1; i >= 0 ; i--)
		{
			ITemplateClass_TemplateDataType type = this.typeAt(i);
			// Types whose names are blank after trimming are skipped, so the array can be shorter
			// than typeCount.
			if(!type.getName().trim().equals(""))
			{
				DotNetTemplateParameterType tpt = new DotNetTemplateParameterType();
				tpt.setType(type);
				// Bind info and modifier are read at the same index i, which keeps the three
				// per-index lists aligned.
				tpt.setBindInfo(this.templateTypeBindInfoAt(i));
				tpt.setTypeModifier(this.typeModifierAt(i));
				list.add(tpt);
			}
		}
		
		return (DotNetTemplateParameterType[]) list.toArray(new DotNetTemplateParameterType[list.size()]);
	}
	
	public String getReferenceName(ITemplateClass_TemplateDataType type)
	{		
		DotNetClass owner = getOwnerClass();
		return owner.getTypeRepresentation(type);
	}
	
	public DotNetClass getOwnerClass()
	{
		ITemplateObject parent = this.getParent();
		// Climbs the parent chain to the first DotNetClass. It returns null if no ancestor is one.
		while(parent != null && !(parent instanceof DotNetClass))
		{
			parent = parent.getParent();
		}
		return (DotNetClass)parent;
	}
	
	public boolean haveType()
	{
		if(_parameterTypes == null)
		{
			_parameterTypes = createParameterTypes();
		}
		// True only if at least one type had a non-blank name.
		return _parameterTypes.length > 0;
	}

	/**
	 * Holds one type of the parameter together with the bind info and modifier read at the same
	 * index.
	 */
	public static class DotNetTemplateParameterType
	{
		private String _typeModifier;
		private ITemplateClass_TemplateDataType _type;
		private TemplateTemplateTypeBindInfo _bindInfo;

		/**
		 * Returns type bind info
		 * 
		 * @return TemplateTemplateTypeBindInfo
		 */
		public TemplateTemplateTypeBindInfo getBindInfo()
		{
			return _bindInfo;
		}

		public void setBindInfo(TemplateTemplateTypeBindInfo bindInfo)
		{
			this._bindInfo = bindInfo;
		}

		/**
		 * Returns the type
		 * 
		 * @return type
		 */
		public ITemplateClass_TemplateDataType getType()
		{
			return _type;
		}

		public void setType(ITemplateClass_TemplateDataType type)
		{
			this._type = type;
		}

		/**
		 * Returns modifier for type
		 * 
		 * @return modifier
		 */
		public String getTypeModifier()
		{
			return _typeModifier;
		}

		/**
		 * Set modifier for type
		 * 
		 * @param typeModifier
		 */
		public void setTypeModifier(String typeModifier)
		{
			this._typeModifier = typeModifier;
		}
	}
}
