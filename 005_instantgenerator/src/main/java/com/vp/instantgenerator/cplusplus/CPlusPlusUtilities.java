package com.vp.instantgenerator.cplusplus;

import java.util.Map;

/**
 * Name helpers of C++ generation.
 */
public class CPlusPlusUtilities {

	private CPlusPlusUtilities() {
	}

	/**
	 * The name an attribute of the name is declared under: with the "attribute-prefix" of the
	 * properties, its first letter lowered when "force-first-attribute-character-to-lower-case" is
	 * "true". Two attributes clash when these are equal.
	 */
	public static String getAttributeCheckName(String name, Map property) {
		return addPrefix(name, (String) property.get("attribute-prefix"),
			Boolean.valueOf((String) property.get("force-first-attribute-character-to-lower-case")).booleanValue());
	}

	/**
	 * The visibility keyword alone: "private : " gives "private"; null gives "".
	 */
	public static String getSimpleVisibility(String visibility) {
		if (visibility == null) {
			return "";
		}
		String simple = visibility.trim();
		if (simple.endsWith(":")) {
			simple = simple.substring(0, simple.length() - 1).trim();
		}
		return simple;
	}

	/**
	 * The two parts joined: "set" and "Owner" give "setOwner".
	 */
	public static String concatName(String first, String second) {
		return (first == null ? "" : first) + (second == null ? "" : second);
	}

	public static String addPrefix(String name, String prefix) {
		return addPrefix(name, prefix, false);
	}

	/**
	 * The prefix (none when null) before the name, whose first letter is lowered when asked.
	 */
	public static String addPrefix(String name, String prefix, boolean firstLower) {
		String body = firstLower ? firstLower(name) : (name == null ? "" : name);
		return (prefix == null ? "" : prefix) + body;
	}

	/**
	 * The name without the prefix it starts with; the name itself when it does not ("" for null).
	 */
	public static String removePrefix(String name, String prefix) {
		if (name == null) {
			return "";
		}
		if (prefix != null && prefix.length() > 0 && name.startsWith(prefix)) {
			return name.substring(prefix.length());
		}
		return name;
	}

	public static String firstLower(String name) {
		if (name == null || name.length() == 0) {
			return name == null ? "" : name;
		}
		return Character.toLowerCase(name.charAt(0)) + name.substring(1);
	}

	public static String firstUpper(String name) {
		if (name == null || name.length() == 0) {
			return name == null ? "" : name;
		}
		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}
}
