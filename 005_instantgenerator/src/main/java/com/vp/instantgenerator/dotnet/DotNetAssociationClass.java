package com.vp.instantgenerator.dotnet;

import com.vp.instantgenerator.templatecodemodel.TemplateAssociationClass;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;

import v.akvi;

/**
 * The link between an association of .NET classes and the class that describes it.
 */
public class DotNetAssociationClass extends TemplateAssociationClass {

	public DotNetAssociationClass(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}
}
