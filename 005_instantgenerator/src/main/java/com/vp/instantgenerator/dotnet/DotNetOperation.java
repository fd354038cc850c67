/*
 * A .NET operation that derives its generated method name and return type from the owner's option
 * and caches both. It builds a signature string from name, parameter types and kind, and assembles
 * XML documentation from parameter and return notes. resolveGenericType can replace the cached
 * return type with a substituted one.
 */
package com.vp.instantgenerator.dotnet;

import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateParameter;
import com.vp.instantgenerator.templatecodemodel.code.CodeOperation;

import java.util.Iterator;
import java.util.Map;

import v.akvi;

public class DotNetOperation extends CodeOperation {

	public void setAbstract(final boolean v) {
		super.setAbstract(v);
	}

	public void setOverride(final boolean v) {
		super.setOverride(v);
	}

	public void setVisibility(final String visibility) {
		super.setVisibility(visibility);
	}

	/**
	 * Null unless setInheritedFrom was called. cloneObject gives the copy the same reference.
	 */
	private DotNetInheritance _inheritedFrom;

	public DotNetInheritance getInheritedFrom() {
		return _inheritedFrom;
	}

	public void setInheritedFrom(final DotNetInheritance inheritedFrom) {
		_inheritedFrom = inheritedFrom;
	}

	public DotNetOperation(final TemplateModelFactory factory, final akvi modelElement) {
		super(factory, modelElement);
	}

	public String getSignature() {
		// A parameter with no type uses the option's default parameter type, and its modifier is
		// appended when set, so a string array parameter gives "string[]".
		final String[] parameterTypes = new String[parameterCount()];
		for(int i = 0, length = parameterTypes.length; i < length; ++i) {
			final TemplateParameter parameter = parameterAt(i);
			if(parameter.getType() == null) {
				parameterTypes[i] = new StringBuffer().append(
						((DotNetCodeModelFactory) getFactory()).getOption().getDefaultParameterType())
						.append(parameter.getTypeModifier() == null ? "" : parameter.getTypeModifier()).toString();
			} else {
				final String typeName = parameter.getType().getName();
				parameterTypes[i] = new StringBuffer().append(typeName)
						.append(parameter.getTypeModifier() == null ? "" : parameter.getTypeModifier()).toString();
			}
		}
		return getSignature(getName(), parameterTypes, getMethodKind());
	}

	/**
	 * Example: name "Add", types {"int", "string[]"} and kind 0 give "Add(int, string[]) ; Kind =
	 * 0". With no parameters the list is just "()".
	 */
	public static String getSignature(final String name, final String[] parameterTypes, final int metohdKind) {
		final StringBuffer signature = new StringBuffer(20);
		signature.append(name);
		signature.append('(');
		for(int i = 0, length = parameterTypes.length; i < length; ++i) {
			if(i != 0) {
				signature.append(", ");
			}
			signature.append(parameterTypes[i]);
		}
		signature.append(") ; Kind = ");
		signature.append(metohdKind);
		return signature.toString();
	}

	public DotNetClass getOwner() {
		return (DotNetClass) getParent();
	}

	public ITemplateObject cloneObject(final boolean deep, final Map data) {
		final DotNetOperation result = (DotNetOperation) super.cloneObject(deep, data);
		// The copy also gets the cached method name and return type, so it keeps a return type
		// already changed by resolveGenericType.
		result.setOverride(this.isOverride());

		result._methodName = _methodName;
		result._methodReturnType = _methodReturnType;
		result._inheritedFrom = _inheritedFrom;

		return result;
	}


	private String _methodName;

	/**
	 * The first result is cached, so later changes to the name or the naming option are not seen.
	 */
	public String getMethodName() {
		if(_methodName == null) {
			_methodName = createMethodName();
		}
		return _methodName;
	}

	@Override
	protected String createMethodName() {
		// Under the Microsoft convention "getValue" becomes "GetValue"; otherwise the model name
		// is used as it is.
		if(((DotNetCodeModelFactory) getFactory()).getOption().isFollowingMSNamingConvention()) {
			return DotNetGeneratorUtil.toFirstLetterUpper(getName());
		} else {
			return getName();
		}
	}


	private String _methodReturnType;

	public String getMethodReturnType() {
		if(_methodReturnType == null) {
			_methodReturnType = createMethodReturnType();
		}
		return _methodReturnType;
	}

	@Override
	protected String createMethodReturnType() {
		final DotNetGeneratorOption option = ((DotNetCodeModelFactory) getFactory()).getOption();
		final ITemplateClass_TemplateDataType type = getReturnType();
		// A missing return type falls back to the option default. Otherwise the owner renders the
		// type and any return modifier is appended.
		if(type == null) {
			return option.getDefaultOperationReturnType();
		} else {
			return new StringBuffer().append(getOwner().getTypeRepresentation(type)).append(
					getReturnTypeModifier() == null ? "" : getReturnTypeModifier()).toString();
		}
	}

	public void resolveGenericType(final DotNetClass clazz) {
		// Reading getMethodReturnType first fills the cache if it is empty. The cached value is
		// replaced only when the owner has a substitution for clazz and its getSource returns
		// non-null for that type.
		final TypeSubstition substition = getOwner().getSubstition(clazz);
		if(substition != null) {
			final String value = substition.getSource(getMethodReturnType());
			if(value != null) {
				_methodReturnType = value;
			}
		}
	}

	public boolean isConstructor() {
		// Kind 1 marks a constructor, but an operation named like its owning class also counts as
		// one whatever its kind.
		return (getMethodKind() == 1 || getName().equals(getOwner().getName()));
	}

	public boolean isDestructor() {
		return (getMethodKind() == 2);
	}

	public boolean isOperator() {
		return (getMethodKind() == 3);
	}

	public boolean isFunction() {
		return (getMethodKind() == 0);
	}

	protected boolean addParent(final ITemplateObject parent) {
		return super.addParent(parent);
	}

	public String getImplementations() {
		// Returns null when there is no implementation model or its code is missing or blank, so
		// callers can test for null alone.
		if((getImplModel() == null) || (getImplModel().getCode() == null)
				|| (getImplModel().getCode().trim().length() <= 0)) {
			return null;
		}
		return getImplModel().getCode();
	}

	public boolean hasExtraDocumentation() {
		return (getExtraDocumentation().trim().length() > 0);
	}

	public String getExtraDocumentation() {
		// Example: parameter x documented "the value" and return note "sum" give two lines, <param
		// name="x">the value</param> and <returns>sum</returns>. Undocumented parameters are
		// skipped, and the result is empty when nothing is documented.
		final StringBuffer sb = new StringBuffer();
		for(final Iterator iter = parameterIterator(); iter.hasNext();) {
			final DotNetParameter parameter = (DotNetParameter) iter.next();
			final String documentation = parameter.getDocumentation();
			if((documentation != null) && (documentation.trim().length() > 0)) {
				//append parameter documentation
				if(sb.length() > 0) {
					sb.append("\n");
				}
				sb.append("<param name=\"").append(parameter.getName()).append("\">").append(documentation.trim())
				.append("</param>");
			}
		}
		final String returnDoc = this.getReturnTypeDocumentation();
		if((returnDoc != null) && (returnDoc.trim().length() > 0)) {
			//append return documentation
			if(sb.length() > 0) {
				sb.append("\n");
			}
			sb.append("<returns>").append(returnDoc.trim()).append("</returns>");
		}

		return sb.toString();
	}
}
