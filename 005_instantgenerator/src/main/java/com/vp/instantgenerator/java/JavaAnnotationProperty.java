/*
 * Adapts an annotation property for Java templates. It renders the property as source text of the
 * form name = value.
 */
package com.vp.instantgenerator.java;

import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.code.CodeAnnotationProperty;

import v.akvi;
import v.TemplateUtilities;

public class JavaAnnotationProperty extends CodeAnnotationProperty { 
	
	public JavaAnnotationProperty(TemplateModelFactory factory, akvi annotationProperty) {
		super(factory, annotationProperty);
	}
	
	/**
	 * For name timeout and value 30, this returns "timeout = 30". With a null or empty name, it
	 * returns just "30", the single-value annotation form.
	 */
	public String t_getNameValue() {
		String name = getName();
		String value = getValue();
		if(TemplateUtilities.isNullOrEmpty(name)) {
			return value;
		}
		return name + " = " + value;
	}
	
}
