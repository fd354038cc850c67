package app.ui;

import java.util.Collection;

/**
 * Writes one diagram element as an XML element named by the serializer's tag; subclasses add the
 * attributes of their kind of element to what this base writes (the element's id). The element is
 * added to the collection of elements already written, so a shared element is written once.
 */
public abstract class ElementSerializer {

    private final String tagName;

    protected ElementSerializer(String tagName) {
        this.tagName = tagName;
    }

    protected XmlElement fillElement(XmlElement parent, DiagramElement element, Collection context) {
        XmlElement result = parent.addChild(tagName);
        result.setAttribute("id", element.getId());
        // Every element written through this base goes into the collection, whatever a subclass
        // adds after.
        context.add(element);
        return result;
    }

    /**
     * The serializer of the element: a column list's (ColumnStyleSerializer) for a ColumnElement,
     * a connector's for a connector, else a shape's, each tagged with its kind.
     */
    public static ElementSerializer forElement(DiagramElement element) {
        if (element instanceof ColumnElement) {
            // A ColumnElement is tagged "Shape" too; it is tested first, so it never becomes a
            // connector.
            return new ColumnStyleSerializer("Shape") {
            };
        }
        // Anonymous subclasses, since the base is abstract.
        return new ElementSerializer(element instanceof ConnectorShape ? "Connector" : "Shape") {
        };
    }

    /** Writes the element under the parent: its id, shape type, bounds and custom properties. */
    public XmlElement serialize(XmlElement parent, DiagramElement element, java.util.ArrayList savedElements) {
        XmlElement result = fillElement(parent, element, savedElements);
        result.setAttribute("shapeType", element.getShapeType());
        java.awt.Rectangle bounds = element.getBounds();
        result.setAttribute("x", bounds.x);
        result.setAttribute("y", bounds.y);
        result.setAttribute("width", bounds.width);
        result.setAttribute("height", bounds.height);
        // One Property child per entry, in the iteration order of the map the element returns.
        for (java.util.Map.Entry<String, String> property : element.getProperties().entrySet()) {
            XmlElement child = result.addChild("Property");
            child.setAttribute("key", property.getKey());
            child.setAttribute("value", property.getValue());
        }
        return result;
    }
}
