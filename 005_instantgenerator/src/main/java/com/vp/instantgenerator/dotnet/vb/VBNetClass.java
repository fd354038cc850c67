/*
 * Adds VB.NET-specific structure and checks to a .NET class. On first demand, base classes are
 * split into an Implements list and an Inherits list, and both lists are then cached. Validation
 * makes destructors Protected Overrides and operators Public Shared, marks parameters with
 * defaults as Optional and converts those defaults, and clears public visibility on non-interface
 * inner classes of interfaces. Type names are bracket-quoted one dotted segment at a time, and a
 * Global namespace prefix is built from the generator option.
 */
package com.vp.instantgenerator.dotnet.vb;

import com.vp.instantgenerator.dotnet.DotNetClass;
import com.vp.instantgenerator.dotnet.DotNetCodeModelFactory;
import com.vp.instantgenerator.dotnet.DotNetGeneratorOption;
import com.vp.instantgenerator.dotnet.DotNetGeneratorUtil;
import com.vp.instantgenerator.dotnet.DotNetModelConvertor;
import com.vp.instantgenerator.dotnet.warning.MessageWarning;
import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import v.akvi;
import v.VBNetGeneratorOption;

public class VBNetClass extends DotNetClass {
	
	/**
	 * Both lists stay null until hierarchyLazy runs, so every accessor below calls it first.
	 */
	private List _implementList = null;
	private List _inheritList = null;
	/**
	 * Set once the lists are built; later calls return the cached lists without reading the base
	 * classes again.
	 */
	private boolean _hierarchyResolved = false;

	public VBNetClass(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}
	
	public VBNetClass[] toImplementsArray()
	{
		hierarchyLazy();
		VBNetClass[] c = new VBNetClass[_implementList.size()];
		return (VBNetClass[])_implementList.toArray(c);
	}	
	
	protected void hierarchyLazy()
	{
		if (_hierarchyResolved)
			return;
			
		_implementList = new ArrayList();
		_inheritList = new ArrayList();
		
		if (isInterface())
		{
			// For an interface, only interface bases go into the Inherits list and other bases are
			// left out, so the Implements list stays empty.
			for (int i = baseClassCount() - 1; i >= 0; --i)
			{
				DotNetClass dnc = baseClassAt(i);
				if (dnc.isInterface())
					_inheritList.add(dnc);
			}
		}
		else
		{
			// For a class, interfaces go to Implements and other bases to Inherits. Both loops run
			// from the last base to the first, so the lists hold bases in reverse: bases A, I1, I2
			// give Implements I2, I1 and Inherits A.
			for (int i = baseClassCount() - 1; i >= 0; --i)
			{
				DotNetClass dnc = baseClassAt(i);
				if (dnc.isInterface())
					_implementList.add(dnc);
				else
					_inheritList.add(dnc);
			}
		}
		
		_hierarchyResolved = true;
	}
	
	public int implementsCount()
	{
		hierarchyLazy();
		return _implementList.size();
	}
	
	/**
	 * Throws ClassCastException if the stored base is not a VBNetClass.
	 */
	public VBNetClass implementsAt(int index)
	{
		hierarchyLazy();
		return (VBNetClass)_implementList.get(index);
	}
	
	public Iterator implementsIterator()
	{
		hierarchyLazy();
		return _implementList.iterator();
	}

	public VBNetClass[] toInheritsArray()
	{
		hierarchyLazy();
		VBNetClass[] c = new VBNetClass[_inheritList.size()];
		return (VBNetClass[])_inheritList.toArray(c);
	}
	
	public int inheritsCount()
	{
		hierarchyLazy();
		return _inheritList.size();
	}
	
	public VBNetClass inheritsAt(int index)
	{
		hierarchyLazy();
		return (VBNetClass)_inheritList.get(index);
	}
	
	public Iterator inheritsIterator()
	{
		hierarchyLazy();
		return _inheritList.iterator();
	}

	public boolean isNotInheritable()
	{
		return super.isNotInheritable();
	}

	public boolean isInterface()
	{
		return super.isInterface();
	}

	public boolean isShadow()
	{
		return super.isShadow();
	}

	public boolean isMustInherit()
	{
		return isAbstract();
	}

	public void validation()
	{
		super.validation();

		// Runs after the base validation. Destructors become Protected Overrides and operators
		// become Public Shared, the form VB.NET requires for them.
		for( int i = operationCount()-1; i >= 0; i-- )
		{
			VBNetOperation op = (VBNetOperation)operationAt(i);
			if( op.isDestructor() )
			{
				op.setVisibility( "Protected" );
				op.setOverride( true );
			}
			if( op.isOperator() )
			{
				op.setVisibility( "Public" );
				op.setShared( true );
			}
			for( int j = op.parameterCount()-1; j >= 0 ; j-- )
			{
				VBNetParameter p = (VBNetParameter)op.parameterAt( j );
				// Optional is recomputed on every validation from whether a default exists, and
				// only parameters with a default get a converted VB default string.
				p.setOptional( p.getDefaultValue() != null );
				if( p.getDefaultValue() != null )
				{
					p.setParameterDefaultValue( convertParameterDefaultValue( p.getDefaultValue() ) );
				}
			}
		}

		// A public non-interface inner class of an interface has its visibility cleared, and a
		// warning is recorded on this class.
		if( isInterface() && innerMemberCount() > 0 )
		{
			for( int i = innerMemberCount()-1; i >= 0; i-- )
			{
				DotNetClass inClass = innerMemberAt( i );
				if( !inClass.isInterface() && inClass.getVisibility().equals( "public" ) )
				{
					inClass.setVisibility( "" );
					this.addWarning( new MessageWarning( "Interface \"" + this.getClassName() + "\" not support inner public class \"" + inClass.getClassName() + "\"." ) );
				}
			}
		}
	}

	/**
	 * Renders a default the same way VBNetAttribute renders an initial value, but resolves the
	 * owner's type from this class; null or any other object gives an empty string.
	 */
	protected String convertParameterDefaultValue( ITemplateObject defaultValue )
	{
		if( defaultValue instanceof TemplateText )
			return ((TemplateText)defaultValue).getName();

		if( defaultValue instanceof VBNetOperation )
		{
			VBNetOperation op = (VBNetOperation)defaultValue;
			DotNetGeneratorOption option = ((DotNetCodeModelFactory)getFactory()).getOption();
			DotNetModelConvertor modelConvertor = (DotNetModelConvertor)getModelConverter();
			DotNetClass currentClass = this;
			DotNetClass accessClass = op.getOwner();

			StringBuffer buf = new StringBuffer( DotNetGeneratorUtil.resolveVariableTypeByMultiplicity( currentClass, accessClass, "", "1", modelConvertor, option ) );
			buf.append( "." ).append( op.getMethodName() );

			return buf.toString();
		}
		else if( defaultValue instanceof VBNetAttribute )
		{
			VBNetAttribute attr = (VBNetAttribute)defaultValue;
			DotNetGeneratorOption option = ((DotNetCodeModelFactory)getFactory()).getOption();
			DotNetModelConvertor modelConvertor = (DotNetModelConvertor)getModelConverter();
			DotNetClass currentClass = this;
			DotNetClass accessClass = attr.getOwner();

			StringBuffer buf = new StringBuffer( DotNetGeneratorUtil.resolveVariableTypeByMultiplicity( currentClass, accessClass, "", "1", modelConvertor, option ) );
			buf.append( "." ).append( attr.getVariableName() );

			return buf.toString();
		}
		else
		{
			return "";
		}
	}

	public String getTypeRepresentation(ITemplateClass_TemplateDataType typeClass) {
		String returnValue = super.getTypeRepresentation( typeClass );
		// Only VB class types are quoted. The name is split on dots and each segment goes through
		// quoteIdentifier, e.g. "Ns.Error" becomes "Ns.[Error]" if Error is reserved. A result
		// whose first segment is blank is returned unchanged.
		if( typeClass instanceof VBNetClass )
		{
			String[] temp = returnValue.split("\\.");
			if( temp.length > 0 && !temp[0].trim().equals("") )
			{
				StringBuffer buffer = new StringBuffer();
				for( int i=0;i<temp.length;i++ )
				{
					if( i != 0 )buffer.append('.');
					buffer.append( VBNetCodeFormatter.instance().quoteIdentifier( temp[i] ));
				}
				return buffer.toString();
			}
		}
		return returnValue;
	}

	public String getNamespacePrefix()
	{
		VBNetGeneratorOption option = (VBNetGeneratorOption)((DotNetCodeModelFactory)getFactory()).getOption();
		if( option.isGenerateGlobalForNamespace() )
		{
			// The prefix is "Global." followed by the namespace and a dot when the namespace is
			// not blank: "App" gives "Global.App.", while a blank namespace gives "Global." alone.
			return "Global." + (option.getNamespace().trim().equals("")? "" : option.getNamespace() + ".");
		}
		else
		{
			return "";
		}
	}
}
