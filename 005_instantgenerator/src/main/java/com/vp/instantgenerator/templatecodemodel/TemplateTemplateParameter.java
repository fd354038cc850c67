package com.vp.instantgenerator.templatecodemodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import v.akvi;

/**
 * A template parameter of a class ("T"), with the types it is constrained to (its "types"
 * property: elements, or type names separated by commas).
 */
public class TemplateTemplateParameter extends TemplateObject {

	private final List _typeList = new ArrayList();

	public TemplateTemplateParameter(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		factory.setConstructed(modelElement, this);
		akvi[] types = TemplateModelFactory.getReferences(modelElement, "types");
		for (int i = 0; i < types.length; i++) {
			ITemplateObject type = factory.construct(types[i]);
			// Types that are neither classes nor data types are dropped.
			if (type instanceof ITemplateClass_TemplateDataType) {
				_typeList.add(type);
			}
		}
		// The text is read only when the property refers to no elements. It is not read when all
		// the referred elements were dropped above. For example, "A, ,B" gives "A" and "B", and
		// blank pieces are skipped.
		String text = types.length > 0 ? null : modelElement.getModelPropertyAsString("types");
		if (text != null) {
			String[] names = text.split(",");
			for (int i = 0; i < names.length; i++) {
				if (names[i].trim().length() > 0) {
					// The trimmed name is the id, so the same name used in another parameter gives
					// the same object.
					_typeList.add(factory.construct(names[i].trim(), names[i].trim(), TemplateTextType.class));
				}
			}
		}
	}

	public int typeCount() {
		return _typeList.size();
	}

	public ITemplateClass_TemplateDataType typeAt(int index) {
		return (ITemplateClass_TemplateDataType) _typeList.get(index);
	}

	public TemplateTemplateTypeBindInfo templateTypeBindInfoAt(int index) {
		return null;
	}

	public String typeModifierAt(int index) {
		return "";
	}

	public Map perform(Map argumentMap) {
		if (getFactory().hasPerformed(this)) {
			return argumentMap;
		}
		super.perform(argumentMap);
		for (int i = 0; i < _typeList.size(); i++) {
			((ITemplateObject) _typeList.get(i)).perform(argumentMap);
		}
		return argumentMap;
	}
}
