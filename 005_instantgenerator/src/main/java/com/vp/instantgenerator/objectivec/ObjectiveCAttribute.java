package com.vp.instantgenerator.objectivec;

import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.code.CodeAttribute;

import v.akvi;

/**
 * An attribute (instance variable) of an Objective-C class.
 */
public class ObjectiveCAttribute extends CodeAttribute {

	/**
	 * Passes factory and model element straight to CodeAttribute and keeps no Objective-C state
	 * here.
	 */
	public ObjectiveCAttribute(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}
}
