package com.vp.instantgenerator.idl;

import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.code.CodeAttribute;

import v.akvi;

/**
 * An attribute of an IDL class.
 */
public class IdlAttribute extends CodeAttribute {

	/**
	 * Forwards both arguments to CodeAttribute unchanged and keeps no IDL-specific state.
	 */
	public IdlAttribute(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}
}
