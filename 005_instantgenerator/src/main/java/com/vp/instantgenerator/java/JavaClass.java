package com.vp.instantgenerator.java;

import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.code.CodeClass;

import v.akvi;

/**
 * A class of Java generation. A build file object that hangs below a Java class leaves
 * build.xml to the class's own generation.
 */
public class JavaClass extends CodeClass {

	/**
	 * Only forwards to CodeClass; nothing in this class itself touches build.xml.
	 */
	public JavaClass(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}
}
