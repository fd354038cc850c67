package com.vp.instantgenerator.templatecodemodel;

import app.ui.MetaModelElement;

import v.akvi;
import v.axcm;

/**
 * A model element of a given type with no id, name, properties or children, from which a factory
 * builds a blank template object of that type.
 */
public class EmptyMetaModelElement implements akvi {

	/**
	 * Only the model type is kept. Every other query answers null, false, 0 or an empty array.
	 */
	private final String _modelType;

	public EmptyMetaModelElement(String modelType) {
		_modelType = modelType;
	}

	public String getId() {
		return null;
	}

	public String getName() {
		return null;
	}

	public String getModelType() {
		return _modelType;
	}

	public akvi getParent() {
		return null;
	}

	/**
	 * This returns an empty array rather than null, so a caller that loops over children, as
	 * TemplateClass does, needs no null check.
	 */
	public akvi[] toChildrenArray() {
		return new akvi[0];
	}

	public String getModelPropertyAsString(String key) {
		return null;
	}

	public boolean getModelPropertyAsBoolean(String key) {
		return false;
	}

	public int getModelPropertyAsInt(String key) {
		return 0;
	}

	public akvi getModelPropertyAsMetaModelElement(String key) {
		return null;
	}

	public MetaModelElement getModelPropertyAsMetaModelElementCollection(String key) {
		return null;
	}

	public Object getModelPropertyByName(String key) {
		return null;
	}

	public axcm getModelRepository() {
		return null;
	}

	public boolean isMirrorModeElement() {
		return false;
	}

	public akvi getMirrorSource() {
		return null;
	}
}
