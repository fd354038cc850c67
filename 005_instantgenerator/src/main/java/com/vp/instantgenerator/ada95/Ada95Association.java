package com.vp.instantgenerator.ada95;

import com.vp.instantgenerator.templatecodemodel.TemplateAssociation;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;

import v.akvi;

/**
 * An association between Ada 95 classes.
 */
public class Ada95Association extends TemplateAssociation {

	/**
	 * Nothing beyond TemplateAssociation; Ada95Class turns its ends into record components.
	 */
	public Ada95Association(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}
}
