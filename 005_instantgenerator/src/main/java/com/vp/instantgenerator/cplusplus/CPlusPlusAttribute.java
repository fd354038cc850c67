package com.vp.instantgenerator.cplusplus;

import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.code.CodeAttribute;

import v.akvi;

/**
 * An attribute of a C++ class; its setters are overridden only to make them reachable from this
 * package (an association class fills the attributes of its ends).
 */
public class CPlusPlusAttribute extends CodeAttribute {

	public CPlusPlusAttribute(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}

	protected void setDocumentation(String documentation) {
		super.setDocumentation(documentation);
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

	protected void setVisibility(String visibility) {
		super.setVisibility(visibility);
	}
}
