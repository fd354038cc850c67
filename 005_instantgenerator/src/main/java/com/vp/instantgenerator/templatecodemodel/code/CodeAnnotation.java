package com.vp.instantgenerator.templatecodemodel.code;

import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateObject;

import v.akvi;

/**
 * An annotation, known by its name; the properties it owns are its children.
 */
public class CodeAnnotation extends TemplateObject {

	public CodeAnnotation(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		// The annotation is registered with the factory as the object built for this element
		// before any child is constructed.
		factory.setConstructed(modelElement, this);
		akvi[] children = modelElement.toChildrenArray();
		for (int i = 0; i < children.length; i++) {
			ITemplateObject child = factory.construct(children[i]);
			// Children of other kinds are still constructed but are not kept as children of the
			// annotation.
			if (child instanceof CodeAnnotationProperty) {
				addChild(child);
			}
		}
	}
}
