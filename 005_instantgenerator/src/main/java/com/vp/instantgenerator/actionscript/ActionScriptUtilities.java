package com.vp.instantgenerator.actionscript;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplatePackage;

import v.akvi;

/**
 * Helpers of ActionScript generation; the templates receive one as their "utilities" context
 * entry.
 */
public class ActionScriptUtilities implements IActionScriptTemplateConstant {

	/**
	 * The classes of a generation (those selected, and those in the packages and classes
	 * selected) by each name that more than one of them has, such as "Item" for shop.Item and
	 * stock.Item. The generation passes it to the templates as the "duplicatedName" property.
	 */
	public static Map getDuplicatedNameMap(TemplateModelFactory factory, Map propertyMap) {
		Map classMap = new HashMap();
		// Kept by identity, so an object reached twice, such as a selected class inside a selected
		// package, is counted once.
		Map visited = new IdentityHashMap();
		akvi[] selection = factory.getSelection();
		for (int i = 0; i < selection.length; i++) {
			collectClasses(factory.construct(selection[i]), classMap, visited);
		}
		Map duplicatedNameMap = new HashMap();
		Iterator iterator = classMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			// A name held by a single class is left out, so the map holds only clashes.
			if (((List) entry.getValue()).size() > 1) {
				duplicatedNameMap.put(entry.getKey(), entry.getValue());
			}
		}
		return duplicatedNameMap;
	}

	private static void collectClasses(ITemplateObject object, Map classMap, Map visited) {
		// Only packages and classes are descended into; any other child ends the walk there.
		if (!(object instanceof ActionScriptClass || object instanceof TemplatePackage) || visited.put(object, object) != null) {
			return;
		}
		if (object instanceof ActionScriptClass) {
			List classList = (List) classMap.get(object.getName());
			if (classList == null) {
				classMap.put(object.getName(), classList = new ArrayList());
			}
			classList.add(object);
		}
		// The children of a class are walked too, so its inner classes count as classes of the
		// generation.
		Iterator iterator = object.childIterator();
		while (iterator.hasNext()) {
			collectClasses((ITemplateObject) iterator.next(), classMap, visited);
		}
	}

	/**
	 * The name a type is written with: its name, or for a class whose name another class of the
	 * generation has too (the "duplicatedName" property), its qualified name; null for no type.
	 */
	public String getTypeName(ITemplateClass_TemplateDataType type, Map propertyMap) {
		if (type == null) {
			return null;
		}
		// Without a property map, or without the "duplicatedName" entry, every class is written by
		// its plain name.
		Map duplicatedNameMap = propertyMap == null ? null : (Map) propertyMap.get(DUPLICATED_NAME);
		if (type instanceof ActionScriptClass && duplicatedNameMap != null && duplicatedNameMap.containsKey(type.getName())) {
			return ((ActionScriptClass) type).getQualifiedName();
		}
		return type.getName();
	}
}
