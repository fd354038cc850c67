package com.vp.instantgenerator.idl;

import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.code.CodeOperation;

import v.akvi;

/**
 * An operation of an IDL class.
 */
public class IdlOperation extends CodeOperation {

	/**
	 * Forwards both arguments to CodeOperation unchanged and keeps no state of its own.
	 */
	public IdlOperation(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}
}
