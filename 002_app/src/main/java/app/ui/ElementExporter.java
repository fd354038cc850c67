package app.ui;

import java.util.Vector;

/**
 * Exports one kind of model element into the outer XML element: a child named after the kind
 * (getTypeName) carrying the element's id. The elements already exported are kept in the vector, so
 * each is exported once; addEndIds gives null for one already there. Subclasses add their own
 * attributes to the child (EndRelationshipExporter: the ids of the relationship's ends).
 */
public abstract class ElementExporter {

	public abstract String getTypeName();

	public XmlElement addEndIds(XmlElement elem, ModelElement2 element, Vector ref) {
		if (ref.contains(element)) {
			return null;
		}
		ref.add(element);
		XmlElement exported = elem.addChild(getTypeName());
		exported.setAttribute("id", element.getId());
		return exported;
	}
}
