/*
 * String helpers that turn model names and types into .NET source text: type display names,
 * prefixed or re-cased member names, and collection types chosen from multiplicity and the
 * generator option.
 */
package com.vp.instantgenerator.dotnet;

import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;

public class DotNetGeneratorUtil {

	/**
	 * A DotNetClass type is shown as its namespace relative to c plus its class name. A null type
	 * falls back to the option's default operation return type, read through c's factory, and any
	 * other type uses its plain name.
	 */
	public static String getTypeDisplay(final DotNetClass c, final ITemplateClass_TemplateDataType type) {
		if(type instanceof DotNetClass) {
			final DotNetClass type2 = (DotNetClass) type;
			return new StringBuffer().append(c.getRelativeNamespace(type2)).append(type2.getClassName()).toString();
		}
		if(type == null) {
			return ((DotNetCodeModelFactory) c.getFactory()).getOption().getDefaultOperationReturnType();
		}
		return type.getName();
	}

	/**
	 * An empty prefix returns name unchanged. A prefix ending in a letter capitalizes the name, so
	 * "m" and "count" give "mCount", while "_" gives "_count". The letter case needs a non-empty
	 * name.
	 */
	public static String addPrefix(final String name, final String prefix) {
		String result = name;
		if(prefix.length() > 0) {
			if(Character.isLetter(prefix.charAt(prefix.length() - 1))) {
				result = new StringBuffer().append(prefix).append(Character.toUpperCase(name.charAt(0)))
						.append(name.substring(1)).toString();
			} else {
				result = new StringBuffer().append(prefix).append(name).toString();
			}
		}
		return result;
	}

	/**
	 * Empty input gives an empty string, and only the first character changes.
	 */
	public static String toFirstLetterUpper(final String str) {
		final StringBuffer buffer = new StringBuffer(str.length());
		final int length = str.length();
		if(length > 0) {
			buffer.append(Character.toUpperCase(str.charAt(0)));
			if(length > 1) {
				buffer.append(str.substring(1));
			}
		}
		return buffer.toString();
	}

	public static String toFirstLetterLower(final String str) {
		final StringBuffer buffer = new StringBuffer(str.length());
		final int length = str.length();
		if(length > 0) {
			buffer.append(Character.toLowerCase(str.charAt(0)));
			if(length > 1) {
				buffer.append(str.substring(1));
			}
		}
		return buffer.toString();
	}

	public static String resolveVariableTypeByMultiplicity(final DotNetClass c,
			final ITemplateClass_TemplateDataType type, final String typeModifier, final String multiplicity,
			final DotNetModelConvertor convertor, final DotNetGeneratorOption option) {
		// After trimming, "1" and "Unspecified" count as one value, and anything else, such as
		// "0..*", is a collection. For type Foo the option gives "Foo[]",
		// "System.Collections.ArrayList" or "System.Collections.Generic.List<Foo>". typeModifier
		// is added only in the single-value case.
		final String m = multiplicity.trim();
		final boolean isSingleValue = ("1".equals(m) || "Unspecified".equals(m));

		if(isSingleValue) {
			return new StringBuffer().append(c.getTypeRepresentation(type)).append(typeModifier).toString();
		} else {
			if(option.getAssociationImplementation() == DotNetGeneratorOption.ASSOCIATION_IMPLEMENTATION_ARRAY) {
				return convertor.convertToArrayType(c.getTypeRepresentation(type));
			} else if(option.getAssociationImplementation() == DotNetGeneratorOption.ASSOCIATION_IMPLEMENTATION_ARRAY_LIST) {
				return "System.Collections.ArrayList";
			} else {
				return convertor.convertToCollectionType("System.Collections.Generic.List",
						c.getTypeRepresentation(type));
			}
		}
	}

	public static String createAttributeName(final String attributeName, final String visibility,
			final DotNetGeneratorOption option, final DotNetModelConvertor convertor) {
		if(option.isFollowingMSNamingConvention()) {
			// Visibility is compared with the convertor's form of "public". Under the Microsoft
			// convention, public members become "Count" and all others become "count"; without it
			// the attribute prefix applies.
			if(visibility.equals(convertor.convertVisibility(null, "public", null))) {
				return toFirstLetterUpper(attributeName);
			} else {
				return toFirstLetterLower(attributeName);
			}
		} else {
			return addPrefix(attributeName, option.getAttributePrefix());
		}
	}

	public static String createEnumAttributeName(final String attributeName, final String visibility,
			final DotNetGeneratorOption option, final DotNetModelConvertor convertor) {
		// Enum members are capitalized whatever their visibility.
		if(option.isFollowingMSNamingConvention()) {
			return toFirstLetterUpper(attributeName);
		} else {
			return addPrefix(attributeName, option.getAttributePrefix());
		}
	}
}
