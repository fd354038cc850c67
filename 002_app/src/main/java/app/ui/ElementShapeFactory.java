package app.ui;

/**
 * Makes the shapes a diagram loader (DiagramLoader) loads: a shape of the kind named
 * (CollaborationSelector asks for "Collaboration" or "Collaboration2").
 */
public class ElementShapeFactory {

    /** A new shape of the kind. */
    public DiagramElement createShape(String type) {
        // Every kind gives an ActivityNode; the name is only passed to it.
        return new ActivityNode(type);
    }
}
