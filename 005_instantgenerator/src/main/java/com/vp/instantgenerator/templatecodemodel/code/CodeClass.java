package com.vp.instantgenerator.templatecodemodel.code;

import com.vp.instantgenerator.templatecodemodel.TemplateClass;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;

import v.akvi;

/**
 * A class with the modifiers code languages add: final (the model's "leaf"), sealed, new and
 * shadows, and interface (the «Interface» stereotype).
 */
public class CodeClass extends TemplateClass {

	private final boolean _sealed;
	private final boolean _new;
	private final boolean _shadow;

	public CodeClass(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		_sealed = modelElement.getModelPropertyAsBoolean("sealed");
		_new = modelElement.getModelPropertyAsBoolean("new");
		_shadow = modelElement.getModelPropertyAsBoolean("shadow");
	}

	/**
	 * The names of the packages, subsystems and collaborations that hold an element in its model,
	 * outermost first and joined by "."; spaces and "$" in them become "_". "" at the top.
	 */
	protected static String getPackagePath(akvi modelElement) {
		StringBuffer path = new StringBuffer();
		// Walks up to, but not including, the model root. A null parent also ends the walk, so an
		// element outside any model still gets a path.
		for (akvi parent = modelElement.getParent(); parent != null && !"Model".equals(parent.getModelType()); parent = parent.getParent()) {
			String modelType = parent.getModelType();
			// Other containers, such as a class holding a nested class, add nothing to the path.
			if ("Package".equals(modelType) || "Subsystem".equals(modelType) || "Collaboration".equals(modelType)) {
				if (path.length() > 0) {
					// Each outer name is inserted in front, so the result reads outermost first: a
					// class in package b inside package a gives "a.b".
					path.insert(0, '.');
				}
				// A package with no name adds an empty segment, as in "a..b".
				path.insert(0, parent.getName() == null ? "" : parent.getName().replace(' ', '_').replace('$', '_'));
			}
		}
		return path.toString();
	}

	public boolean isFinal() {
		return isLeaf();
	}

	public boolean isSealed() {
		return _sealed;
	}

	public boolean isNew() {
		return _new;
	}

	public boolean isShadow() {
		return _shadow;
	}

	/**
	 * True when either the leaf flag or the sealed property is set.
	 */
	public boolean isNotInheritable() {
		return isFinal() || isSealed();
	}

	public boolean isInterface() {
		return hasStereotypeIgnoreCase("Interface");
	}
}
