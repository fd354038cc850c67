/*
 * Adjusts the names and type modifiers produced by the generic code converter for Ada95 output.
 * Within a scope, class names are kept unique regardless of case by appending a number. Names
 * flagged by the reserved word checker are reported as errors, and spaces become underscores. A
 * type modifier must hold a bracketed integer, or an error naming the object's dotted path is
 * reported. The name lists persist across calls until initialize clears them.
 */
package com.vp.instantgenerator.ada95;

import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.code.CodeModelConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ada95ModelConverter extends CodeModelConverter {
	private List _rootClassNameList = new ArrayList();
	private Map _parentNameListMap = new HashMap();

	/**
	 * Clearing both lists lets a new run start without treating earlier names as duplicates.
	 */
	public void initialize() {
		_rootClassNameList.clear();
		_parentNameListMap.clear();
	}

	public String convertName(ITemplateObject template, String name, Map properties) {
		String convertedName = super.convertName(template, name, properties);
		if (template instanceof Ada95Class) {
			final Ada95Class ada95Class = (Ada95Class) template;
			List namedClassList = null;
			if (template.getParent() == null) {
				namedClassList = _rootClassNameList;
			} else {
				// Classes with a parent are grouped by lowercased package name, and a null package
				// name shares the empty key.
				String key = ((ada95Class.getPackageName() == null ? "" : ada95Class.getPackageName().toLowerCase()));
				namedClassList = (List) _parentNameListMap.get(key);
				if (namedClassList == null) {
					namedClassList = new ArrayList();
					_parentNameListMap.put(key, namedClassList);
				}
			}
			if (namedClassList != null) {
				// Suffixes start at 2: if "order" is already listed, "Order" becomes "Order2",
				// then "Order3" if that is also taken.
				int count = 2;
				String tempName = convertedName;
				while (namedClassList.contains(tempName.toLowerCase())) {
					tempName = convertedName + count++;
				}
				if (!convertedName.equalsIgnoreCase(tempName)) {
					template.getFactory().notifyWarningOccurred(("\"" + convertedName + "\" is automatically converted to " + tempName + " due to \"" + convertedName + "\" is a duplicated."), template, null);
					convertedName = tempName;
				}
				namedClassList.add(convertedName.toLowerCase());
			}
		}
		if (convertedName != null) {
			if (Ada95ReversedWordChecker.instance().isReversedWord(convertedName)) {
				template.getFactory().notifyErrorOccurred("\"" + convertedName + "\" is a reversed word.", template, null);
			}
		}
		if (convertedName != null) {
			// Done after the duplicate and reserved word checks, so both of them see the name with
			// its spaces.
			convertedName = convertedName.replace(' ', '_');
		}
		return convertedName;
	}

	public String convertTypeModifier(ITemplateObject template, String modifierString, Map dataMap) {
		String result = super.convertTypeModifier(template, modifierString, dataMap);
		if (result != null && !result.trim().equals("")) {
			// Any failure lands in the catch, including a missing bracket that makes substring
			// throw or text such as "[n]". The modifier is still returned unchanged.
			try {
				// the modifier must be a bracketed integer size, e.g. "[10]"
				String sizeText = result.substring(result.indexOf("[") + 1, result.lastIndexOf("]"));
				Integer.parseInt(sizeText);
			} catch (Throwable t) {
				StringBuffer fullName = new StringBuffer(template.getName());
				ITemplateObject parent = template.getParent();
				while (parent != null) {
					fullName.insert(0, parent.getName() + ".");
					parent = parent.getParent();
				}
				template.getFactory().notifyErrorOccurred("Invalid type modifier :\"" + result + "\" in " + fullName.toString() + ".", template, null);
			}
		}
		return result;
	}
}
