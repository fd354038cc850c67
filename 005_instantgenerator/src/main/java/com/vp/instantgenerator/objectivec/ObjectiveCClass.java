package com.vp.instantgenerator.objectivec;

import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.code.CodeClass;

import v.akvi;

/**
 * A class of Objective-C generation.
 */
public class ObjectiveCClass extends CodeClass {

	/**
	 * Passes both arguments straight to CodeClass and adds no behaviour.
	 */
	public ObjectiveCClass(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}
}
