package com.vp.instantgenerator.objectivec;

import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.code.CodeOperation;

import v.akvi;

/**
 * An operation (method) of an Objective-C class.
 */
public class ObjectiveCOperation extends CodeOperation {

	/**
	 * Passes both arguments straight to CodeOperation and keeps no state of its own.
	 */
	public ObjectiveCOperation(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}
}
