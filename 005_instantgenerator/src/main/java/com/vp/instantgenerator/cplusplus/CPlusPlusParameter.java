package com.vp.instantgenerator.cplusplus;

import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.code.CodeParameter;

import v.akvi;

/**
 * A parameter of a C++ operation; its setters are overridden only to make them reachable from
 * this package.
 */
public class CPlusPlusParameter extends CodeParameter {

	public CPlusPlusParameter(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}

	protected void setName(String name) {
		super.setName(name);
	}

	protected void setType(ITemplateClass_TemplateDataType type) {
		super.setType(type);
	}

	protected void setTypeModifier(String typeModifier) {
		super.setTypeModifier(typeModifier);
	}
}
