package app.ui;

import java.util.Collection;

/**
 * Exports the association connectors of one kind as XML (AbstractAssociationElement:
 * "BPAssociation"): createProperties gives the element the kind and the connector's bounds.
 */
public abstract class AssociationElementBase extends ShapeExporter {

    protected AssociationElementBase(String name) {
        super(name);
    }

    /**
     * Sets the kind and the bounds of the connector on the element (ShapeExporter.decorate);
     * the elements generated so far are not changed. Returns the element.
     */
    protected XmlElement createProperties(XmlElement element, DiagramElement diagramElement, Collection generatedElements) {
        // Null is passed as decorate's third argument; the generated elements are not handed on.
        return decorate(element, diagramElement, null);
    }
}
