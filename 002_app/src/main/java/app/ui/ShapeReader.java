package app.ui;

/**
 * Reads a shape of an imported drawing from its XML: the properties of the shape's element
 * (readProperties), in the element of its parent. The base reads no properties of its own; a
 * subclass reads those of its kind of shape (ShapeEventReader: an event's trigger and result).
 */
public class ShapeReader {

    /**
     * In the base the element is left unchanged; source and parent are not read.
     */
    protected void readProperties(DiagramElement element, XmlElement source, DiagramElement parent) {
    }
}
