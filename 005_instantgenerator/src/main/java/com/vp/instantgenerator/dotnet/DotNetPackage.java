/*
 * A .NET package that computes its dot-separated qualified name once, at construction, from the
 * enclosing model elements.
 */
package com.vp.instantgenerator.dotnet;

import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplatePackage;

import v.akvi;

public class DotNetPackage extends TemplatePackage {

	private String _fullQualifieredName;

	public DotNetPackage(final TemplateModelFactory factory, final akvi modelElement) {
		super(factory, modelElement);
		init(modelElement);
	}

	protected void init(final akvi moe) {
		// Walks up from the element itself until it reaches a "Model" element or the top. It
		// prepends the names of Package, Subsystem and Collaboration elements and passes through
		// any others. For example, package A inside package B gives "B.A", and no match gives an
		// empty string.
		akvi element = moe;
		while(element != null) {
			if("Model".equals(element.getModelType())) {
				break;
			}
			if("Package".equals(element.getModelType())
					|| "Subsystem".equals(element.getModelType())
					|| "Collaboration".equals(element.getModelType())) {
				if(_fullQualifieredName == null) {
					_fullQualifieredName = element.getName();
				} else {
					_fullQualifieredName = new StringBuffer().append(element.getName()).append(".").append(
							_fullQualifieredName).toString();
				}
			}
			element = element.getParent();
		}
		if(_fullQualifieredName == null) {
			_fullQualifieredName = "";
		}
	}

	public String getFullQualifieredName() {
		return _fullQualifieredName;
	}

}
