package com.vp.instantgenerator.templatecodemodel.code;

import java.util.ArrayList;
import java.util.List;

import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateObject;

import v.akvi;

/**
 * An annotation, known by its name, with the properties it owns.
 */
public class CodeAnnotation extends TemplateObject {

	private final List _propertyList = new ArrayList();

	public CodeAnnotation(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		factory.setConstructed(modelElement, this);
		akvi[] children = modelElement.toChildrenArray();
		for (int i = 0; i < children.length; i++) {
			ITemplateObject child = factory.construct(children[i]);
			if (child instanceof CodeAnnotationProperty) {
				_propertyList.add(child);
				addChild(child);
			}
		}
	}

	public int propertyCount() {
		return _propertyList.size();
	}

	public CodeAnnotationProperty propertyAt(int index) {
		return (CodeAnnotationProperty) _propertyList.get(index);
	}
}
