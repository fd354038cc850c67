/*
 * Adapts names, visibilities and type modifiers from the model to .NET syntax, and warns through
 * the object's factory when a name has to change.
 */
package com.vp.instantgenerator.dotnet;

import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateStereotype;
import com.vp.instantgenerator.templatecodemodel.code.CodeModelConverter;

import java.util.Map;

public class DotNetModelConvertor extends CodeModelConverter {

	/**
	 * Static, so the count is shared by all convertors. initialize resets it, and each unnamed
	 * class takes the next number: UnnamedClass1, UnnamedClass2 and so on.
	 */
	private static int _unnamedElementCount;

	public void initialize() {
		_unnamedElementCount = 0;
	}

	public String convertName(final ITemplateObject object, final String name, final Map options) {
		if(object instanceof TemplateStereotype) {
			return name;
		}

		// Null becomes empty, and spaces and dollar signs become underscores. For example, "my
		// name" becomes "my_name" and a warning is raised.
		String newName = name == null ? "" : name.replace(' ', '_').replace('$', '_');

		if((object instanceof DotNetAttribute) || (object instanceof DotNetAssociationEnd)) {
			newName = newName.replace('.', '_');
		} else if((object instanceof DotNetClass)) {
			// An empty class name gets a generated name at once, with no warning.
			if(newName.length() == 0) {
				return new StringBuffer().append("UnnamedClass").append(++_unnamedElementCount).toString();
			}
		}

		if((name != null) && !newName.equals(name)) {
			object.getFactory().notifyWarningOccurred(
					new StringBuffer().append("\"").append(name).append("\" is converted to \"").append(newName)
					.append("\".").toString(), object, null);
		}

		// Any literal "[]" is rewritten to the array symbol, so a subclass with another symbol
		// gets its own form.
		return newName.replaceAll("\\[\\]", getArraySymbol());
	}

	public String convertVisibility(final ITemplateObject object, final String visibility, final Map options) {
		// "package" becomes empty. An unspecified visibility becomes private for attributes,
		// association ends and association classes, and public for classes and operations. It
		// stays "Unspecified" for any other object.
		if("package".equals(visibility)) {
			return "";
		} else if("Unspecified".equals(visibility)) {
			if((object instanceof DotNetAssociationEnd) || (object instanceof DotNetAttribute)
					|| (object instanceof DotNetAssociationClass)) {
				return "private";
			} else if((object instanceof DotNetClass) || (object instanceof DotNetOperation)) {
				return "public";
			}
		}
		return visibility;
	}

	public String convertToArrayType(final String type) {
		return new StringBuffer().append(type).append(getArraySymbol()).toString();
	}

	public String getArraySymbol() {
		return "[]";
	}

	public String convertToCollectionType(final String collectionName, final String typeName) {
		return new StringBuffer().append(collectionName).append("<").append(typeName).append(">").toString();
	}

	public String convertTypeModifier(final ITemplateObject object, final String typeModifier, final Map options) {
		if(typeModifier == null) {
			return "";
		}
		final String arraySymbol = getArraySymbol();
		// Only an array modifier survives: both "[]" and a subclass's own symbol map to
		// getArraySymbol, and anything else becomes empty.
		if(typeModifier.equals("[]")) {
			return arraySymbol;
		}
		if(arraySymbol.equals(typeModifier)) {
			return arraySymbol;
		}
		return "";
	}

	public String convertReturnTypeModifier(final ITemplateObject object, final String typeModifier, final Map options) {
		return convertTypeModifier(object, typeModifier, options);
	}

}
