package v;

import app.ui.MetaModelElement;

/**
 * A model element as the code generator reads it (the same role as the names IModelElement and
 * ModelElement); the modeler's ModelElement2 is one. The generator only reads: the text, flag and
 * number of a property by its key ("documentation", "visibility", "scope", "multiplicity",
 * "typeModifier", "abstract", "navigable", "pm*", ...), the element a property refers to ("type",
 * "returnType", "initialValue", "from", "to", ...), the elements of a collection property
 * ("fromRelationships", "toRelationships", ...), and the property itself by its key (such as the
 * "stereotypes" property).
 */
public interface akvi {

	String getId();

	String getName();

	/**
	 * The kind of element, for example "Model", "Package", "Class", "Attribute", "Operation",
	 * "Parameter", "Association", "AssociationEnd", "Generalization", "Dependency".
	 */
	String getModelType();

	akvi getParent();

	/**
	 * The elements this one owns, in model order; an empty array when there are none.
	 */
	akvi[] toChildrenArray();

	String getModelPropertyAsString(String key);

	boolean getModelPropertyAsBoolean(String key);

	int getModelPropertyAsInt(String key);

	akvi getModelPropertyAsMetaModelElement(String key);

	/**
	 * The element a composite property holds (an element this one owns, such as an object flow's
	 * trigger); the elements that keep owned ones apart give them, the others the referred one.
	 */
	default akvi getModelPropertyAsCompositeMetaModelElement(String key) {
		// By default a composite property is read like any referring property; only elements that
		// keep owned ones apart override this.
		return getModelPropertyAsMetaModelElement(key);
	}

	MetaModelElement getModelPropertyAsMetaModelElementCollection(String key);

	Object getModelPropertyByName(String key);

	axcm getModelRepository();

	boolean isMirrorModeElement();

	akvi getMirrorSource();
}
