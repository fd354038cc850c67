package com.vp.instantgenerator.dotnet;

import com.vp.instantgenerator.templatecodemodel.TemplateAssociation;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;

import v.akvi;

/**
 * An association between .NET classes; an abstract one gives its ends as accessor methods rather
 * than variables.
 */
public class DotNetAssociation extends TemplateAssociation {

	private final boolean _abstract;

	public DotNetAssociation(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		_abstract = modelElement.getModelPropertyAsBoolean("abstract");
	}

	public boolean isAbstract() {
		return _abstract;
	}
}
