package com.vp.instantgenerator.idl;

import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.code.CodeClass;

import v.akvi;

/**
 * A class of IDL generation.
 */
public class IdlClass extends CodeClass {

	/**
	 * Forwards to CodeClass unchanged and adds no fields or overrides.
	 */
	public IdlClass(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}
}
