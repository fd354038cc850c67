/*
 * Computes a dotted qualifier for a package when it is built, and exposes the package to templates
 * under the "package" key.
 */
package com.vp.instantgenerator.ada95;

import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplatePackage;

import java.util.Map;

import v.akvi;

public class Ada95Package extends TemplatePackage {

	private final String _fullQualifier;

	public Ada95Package(final TemplateModelFactory templateFactory, final akvi model) {
		super(templateFactory, model);
		// Walks up from the model's parent, prepending the names of Package, Subsystem and
		// Collaboration ancestors and stopping at a Model. For "Core Types" inside "App", the
		// result is "App.Core_Types", since only the package's own name has its spaces replaced.
		final StringBuffer fullQualifier = new StringBuffer(this.getName().replace(' ', '_'));
		akvi parent = model.getParent();
		while (parent != null) {
			if ("Package".equals(parent.getModelType()) || "Subsystem".equals(parent.getModelType()) || "Collaboration".equals(parent.getModelType())) {
				fullQualifier.insert(0, '.');
				fullQualifier.insert(0, parent.getName());
			}
			if ("Model".equals(parent.getModelType())) {
				break;
			}
			parent = parent.getParent();
		}
		_fullQualifier = fullQualifier.toString();
	}

	public String[] getComments() {
		return Ada95Util.getComments(this);
	}

	public Map perform(final Map properties) {
		super.perform(properties);
		properties.put("package", this);
		return properties;
	}

	/**
	 *  full name of this package
	 */
	public String getFullQualifier() {
		return _fullQualifier;
	}
}
