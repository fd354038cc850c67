/*
 * Builds the C# view of a class: delegate detection, a list of using namespaces, and final
 * adjustments made in validation. validation rewrites operation and parameter modifiers and adds
 * usings from import dependencies. getRelativeNamespace then reads those usings, so it gives its
 * full effect only after validation has run.
 */
package com.vp.instantgenerator.dotnet.csharp;

import com.vp.instantgenerator.dotnet.DotNetClass;
import com.vp.instantgenerator.dotnet.DotNetCodeModelFactory;
import com.vp.instantgenerator.dotnet.DotNetGeneratorOption;
import com.vp.instantgenerator.dotnet.DotNetGeneratorUtil;
import com.vp.instantgenerator.dotnet.DotNetModelConvertor;
import com.vp.instantgenerator.dotnet.DotNetPackage;
import com.vp.instantgenerator.dotnet.warning.MessageWarning;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateDependency;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import v.akvi;
import v.DotNetOptions;
import v.caew;

public class CSharpClass extends DotNetClass
{
	/**
	 * Namespaces in the order they were added. addUsing does not remove duplicates.
	 */
	private List _usingList = new ArrayList();
	
	/**
	 * Set only for a Delegate class whose single operation has the class's own name; otherwise
	 * null.
	 */
	private CSharpOperation _delegateOperation;
	
	public CSharpClass(TemplateModelFactory factory, akvi model)
	{
		super(factory, model);
		
		caew stereotypes = (caew) model.getModelPropertyByName("stereotypes");
		// Both conditions must hold: the Delegate stereotype and exactly one operation. The
		// operation's name must also equal the class name.
		if(stereotypes.containsName("Delegate") && operationCount() == 1)
		{
			CSharpOperation op = (CSharpOperation)operationAt(0);
			if(op.getName().equals(this.getName()))
			{
				this._delegateOperation = op;
				this._delegateOperation.setDelegate(true);
			}
		}
		
		// System is always the first using.
		this.addUsing("System");
	}
	
	public boolean isDelegate()
	{
		return this._delegateOperation != null;
	}
	
	public CSharpOperation getDelegateOperation()
	{
		return this._delegateOperation;
	}
	
@Override	
	public boolean isNew()
	{
		return super.isNew();
	}
	
@Override
	public boolean isSealed()
	{
		// A final class is emitted as sealed.
		return super.isSealed() || super.isFinal();
	}
	
@Override
	public boolean isInterface()
	{
		return super.isInterface();
	}
	
	/**
	 * Returns using list of class as array of string
	 * 
	 * @return using list
	 */
	public String[] toUsingArray()
	{
		return (String[]) _usingList.toArray(new String[_usingList.size()]);	
	}
	

	/**
	 * Add name space to using list
	 * 
	 * @param namespace
	 */
	public void addUsing(String namespace)
	{
		_usingList.add(namespace);
	}
	
	/**
	 * Return using namespace by index
	 * 
	 * @param index
	 * @return namespace
	 */
	public String usingAt(int index)
	{
		return (String) _usingList.get(index);
	}
	
	/**
	 * Returns count of using name space
	 * 
	 * @return count
	 */
	public int usingCount()
	{
		return _usingList.size();
	}
	
	/**
	 * Iterator for using name space
	 * 
	 * @return iterator
	 */
	public Iterator usingIterator()
	{
		return _usingList.iterator();
	}
	
	/**
	 *	Final checks: adjusts destructor and operator modifiers, default parameter
	 *  attributes, inner members of interfaces and usings from import dependencies
	 */
	public void validation()
	{
		super.validation();
		
		DotNetOptions dotOption = (DotNetOptions)((DotNetCodeModelFactory)getFactory()).getOption();
		boolean isNeedRuntimeServ = false;
		for(int i = operationCount() - 1; i >= 0; i--)
		{
			// Every operation must be a CSharpOperation here, or the cast fails.
			CSharpOperation op = (CSharpOperation)operationAt(i);
			if(op.isDestructor())
			{
				// Destructors are given an empty visibility, so no access modifier is written.
				op.setVisibility("");
			}
			
			if(op.isOperator())
			{
				op.setVisibility("public");
				op.setStatic(true); // Operator must be static
			}
			
			// Without the .NET 4 default-value option, parameter defaults are expressed through
			// attributes instead.
			if(!dotOption.isDotNet4DefaultValue())
			{
				for(int j = op.parameterCount() - 1; j >= 0; j--)
				{
					CSharpParameter param = (CSharpParameter) op.parameterAt(j);
					if(param.getDefaultValue() != null)
					{
						// The flag makes sure the InteropServices using is added at most once per
						// validation call.
						if(!isNeedRuntimeServ)
						{
							addUsing("System.Runtime.InteropServices");
							isNeedRuntimeServ = true;
						}
						String attr = param.getDeclarativeAttribute();
						if(attr == null)
						{
							attr = "";
						}
					
						// Fully qualified names are shortened first, so the contains checks below
						// find them in either spelling.
						attr = attr.replaceAll("System\\.Runtime\\.InteropServices\\.Optional", "Optional")
								.replaceAll("System\\.Runtime\\.InteropServices\\.DefaultParameterValueAttribute", "DefaultParameterValueAttribute");
								
						if(!attr.contains("Optional"))
						{
							if(!"".equals(attr.trim()))
							{
								// Example: an empty attribute with default text 5 becomes
								// "Optional", then "Optional, DefaultParameterValueAttribute(5)".
								attr = attr + ", Optional";
							}
							else
							{
								attr = "Optional";
							}
						}
						
						if(!attr.contains("DefaultParameterValueAttribute"))
						{
							if(!"".equals(attr.trim()))
							{
								attr = attr + ", DefaultParameterValueAttribute(" + convertParameterDefaultValue(param.getDefaultValue()) + ")";
							}
							else
							{
								attr = "DefaultParameterValueAttribute(" + convertParameterDefaultValue(param.getDefaultValue()) + ")";
							}
						}
						else
						{
							// An existing attribute that has arguments gets its argument list
							// replaced. quoteReplacement keeps any $ or \ in the value literal.
							Pattern p = Pattern.compile("DefaultParameterValueAttribute\\(.*\\)");
							Matcher m = p.matcher(attr);
							if(m.find())
							{
								attr = m.replaceFirst(Matcher.quoteReplacement("DefaultParameterValueAttribute(" + convertParameterDefaultValue(param.getDefaultValue()) + ")"));
							}
							else
							{
								// A bare DefaultParameterValueAttribute without parentheses gets
								// the value appended to its first occurrence.
								attr = attr.replaceFirst("DefaultParameterValueAttribute", Matcher.quoteReplacement("DefaultParameterValueAttribute(" + convertParameterDefaultValue(param.getDefaultValue()) + ")"));
							}
						}
						param.setDeclarativeAttribute(attr);
					}
				}
			}
		}
		
		// interface can not have inner member
		if(this.isInterface() && innerMemberCount() > 0)
		{
			// Each inner member gets a warning naming it before all inner members are dropped.
			for(int i = this.innerMemberCount() - 1; i >= 0; i--)
			{
				DotNetClass clss = innerMemberAt(i);
				this.addWarning(new MessageWarning("Interface \"" + this.getClassName() + "\" not support inner member \"" + clss.getClassName() + "\"."));
			}
			
			this.clearInnerMembers();
		}
		
		// add import from Dependency
		if(((DotNetOptions)((CSharpCodeModelFactory)getFactory()).getOption()).isGenerateUsingFromImports())
		{
			// find dependency with stereotype import that have this class as source
			for(int i = dependencyCount() - 1; i >= 0; i--)
			{
				TemplateDependency dep = dependencyAt(i);
				// Only dependencies that start at this class and carry the import stereotype add a
				// using.
				if(dep.getFromElement() == this &&
					dep.hasStereotype("import"))
				{
					ITemplateObject target = dep.getToElement();
					if(target instanceof DotNetClass)
					{
						this.addUsing(((DotNetClass)target).getQualifiedFullName());
					}
					else if(target instanceof DotNetPackage)
					{
						this.addUsing(((DotNetPackage)target).getFullQualifieredName());
					}
				}
			}

			// find import dependencies that have the enclosing package as source
			ITemplateObject cu = getParent();
			// Walks up to the nearest enclosing package, if one exists, so its import dependencies
			// also apply to this class.
			while(cu != null && !(cu instanceof DotNetPackage))
			{
				cu = cu.getParent();
			}
			
			if(cu instanceof DotNetPackage)
			{
				DotNetPackage cusrc = (DotNetPackage)cu;
				for(int i = cusrc.dependencyCount() - 1; i >= 0; i--)
				{
					TemplateDependency dep = cusrc.dependencyAt(i);
					if(dep.getFromElement() == cusrc &&
						dep.hasStereotype("import"))
					{
						ITemplateObject target = dep.getToElement();
						if(target instanceof DotNetClass)
						{
							this.addUsing(((DotNetClass)target).getQualifiedFullName());
						}
						else if(target instanceof DotNetPackage)
						{
							this.addUsing(((DotNetPackage)target).getFullQualifieredName());
						}
					}
				}
			}
		}
	}
	
	/**
	 * Works like CSharpAttribute's initial-value text, but type names are resolved relative to
	 * this class.
	 */
	protected String convertParameterDefaultValue(ITemplateObject value)
	{
		if(value instanceof TemplateText)
		{
			return ((TemplateText)value).getName();
		}
		else if (value instanceof CSharpOperation)
		{
			CSharpOperation cOper = (CSharpOperation)value;
			DotNetGeneratorOption dotOption = ((DotNetCodeModelFactory)getFactory()).getOption();

			DotNetModelConvertor dotModelConvertor = (DotNetModelConvertor)getModelConverter();
			
			StringBuffer buff = new StringBuffer(DotNetGeneratorUtil.resolveVariableTypeByMultiplicity(this, cOper.getOwner(), "", "1", dotModelConvertor, dotOption));
			buff.append(".").append(cOper.getMethodName()).append("()");
			return buff.toString();
		}
		else if (value instanceof CSharpAttribute)
		{
			CSharpAttribute cAttr = (CSharpAttribute)value;
			DotNetGeneratorOption dotOption = ((DotNetCodeModelFactory)getFactory()).getOption();

			DotNetModelConvertor dotModelConvertor = (DotNetModelConvertor)getModelConverter();
			
			StringBuffer buff = new StringBuffer(DotNetGeneratorUtil.resolveVariableTypeByMultiplicity(this, cAttr.getOwner(), "", "1", dotModelConvertor, dotOption));
			buff.append(".").append(cAttr.getVariableName());
			return buff.toString();
		}
		return "";
	}
	
	public String getNamespacePrefix()
	{
		DotNetGeneratorOption dotOption = ((DotNetCodeModelFactory) getFactory()).getOption();
		// Returns the global:: qualifier only when the option asks for it.
		return dotOption.isGenerateGlobalForNamespace() ? "global::" : "";
	}
	
	public String getRelativeNamespace(DotNetClass referent)
	{
		String namespace = referent.getNamespace();

		// If any using names the referent's own full name or its namespace, "" is returned and the
		// reference is written unqualified. For example, a using of Acme.Core covers a class whose
		// namespace is Acme.Core.
		for(int i = usingCount() - 1; i >= 0 ; i--)
		{
			String use = usingAt(i);
			if(use.equals(referent.getQualifiedFullName()) ||
				use.equals(namespace))
			{
				return "";
			}
		}
		return super.getRelativeNamespace(referent);
	}
}
