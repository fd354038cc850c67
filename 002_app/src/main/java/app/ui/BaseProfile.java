package app.ui;

import java.util.Collection;

/**
 * Exports the shapes of one kind as XML under the name it is registered by (BpTask2: "BPTask"):
 * process gives the element the kind and the shape's bounds.
 */
public class BaseProfile extends ShapeExporter {

    protected BaseProfile(String name) {
        super(name);
    }

    /**
     * Sets the kind and the bounds of the shape on the element (ShapeExporter.decorate); the
     * collection is not changed. Returns the element.
     */
    protected XmlElement process(XmlElement element, DiagramElement shape, Collection collection) {
        // The collection is ignored, and decorate is given null in its place, so callers can pass
        // any collection.
        return decorate(element, shape, null);
    }
}
