package app.ui;

import java.util.Collection;

/**
 * Writes one diagram element as an XML element named by the exporter's name (e.g. "DecisionNode");
 * subclasses add the attributes of their kind of shape to what this base writes (the element's
 * id). The element is added to the collection of elements already written, so a shared element is
 * written once.
 */
public abstract class ElementXmlExporter {

    private final String name;

    protected ElementXmlExporter(String name) {
        this.name = name;
    }

    protected XmlElement writeElement(XmlElement parent, DiagramElement element, Collection collection) {
        // The child is named after the exporter, not after the element's type.
        XmlElement result = parent.addChild(name);
        result.setAttribute("id", element.getId());
        // The element is recorded whether or not it was already in the collection; skipping
        // elements already written is left to the callers.
        collection.add(element);
        return result;
    }

    /** The same writing, under the name a shape's exporter (EntryPointShape) calls it by. */
    protected XmlElement writeShape(XmlElement diagram, DiagramElement model, Collection shapesWritten) {
        return writeElement(diagram, model, shapesWritten);
    }
}
