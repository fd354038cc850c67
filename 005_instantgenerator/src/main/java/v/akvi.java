package v;

/**
 * A model element as the code generator reads it (the same role as the names IModelElement and
 * ModelElement). The modeler's model implements it; the generator only reads.
 * <p>
 * Properties are read by name: getModelPropertyAsString gives the text of a property
 * ("documentation", "visibility", "scope", "multiplicity", "typeModifier", "pm*", ...), and
 * getModelPropertyByName gives its value: a String, a Boolean, another element (a reference such
 * as "type", "returnType", "initialValue", "from", "to"), an array of elements (such as
 * "fromRelationships" and "toRelationships") or a holder such as the "stereotypes" collection.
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

	String getModelPropertyAsString(String name);

	Object getModelPropertyByName(String name);

	axcm getModelRepository();

	boolean isMirrorModeElement();

	akvi getMirrorSource();
}
