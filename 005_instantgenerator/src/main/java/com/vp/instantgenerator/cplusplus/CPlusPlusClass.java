package com.vp.instantgenerator.cplusplus;

import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.code.CodeClass;

import v.akvi;

/**
 * A class of C++ generation.
 */
public class CPlusPlusClass extends CodeClass {

	private final String _namespace;

	public CPlusPlusClass(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		_namespace = getPackagePath(modelElement).replaceAll("\\.", "::");
	}

	/**
	 * The name qualified by the namespaces of the packages that hold the class: "shop::Order".
	 */
	public String t_getFullName() {
		return _namespace.length() == 0 ? getName() : _namespace + "::" + getName();
	}
}
