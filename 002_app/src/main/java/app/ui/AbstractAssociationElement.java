package app.ui;

import java.util.Collection;

public abstract class AbstractAssociationElement extends AssociationElementBase {

	protected AbstractAssociationElement(String name) {
		super(name);
	}
	
	/**
	 * With no name given, the element is built as "BPAssociation".
	 */
	public AbstractAssociationElement() {
		super("BPAssociation");
	}
	
	/**
	 * Adds no extra properties and returns the element created by the
	 * base class.
	 * 
	 * @param element XmlElement to be used for properties
	 * 				  creating/setting.
	 * @param diagramElement
	 * @param generatedElements List  
	 * @return element
	 */
	protected XmlElement createProperties(
			XmlElement element, DiagramElement diagramElement,
			Collection generatedElements) {
		element = super.createProperties(
				element, diagramElement, generatedElements);
		// The cast requires the diagram element to be a business process association, and it
		// throws otherwise.
		BusinessProcessAssociationBase association = 
			(BusinessProcessAssociationBase) diagramElement;
		
		return( element );
	}

}
