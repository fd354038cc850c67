package app.ui;

import java.util.Collection;

/**
 * Writes a diagram element into an XML element (TimingFrameUIModel): its bounds and the named
 * properties it has (ShapeExporter.decorate); a subclass appends what its kind holds.
 */
public abstract class XmlWriterBase extends ShapeExporter {

    /** A writer of no shape id of its own: the elements it writes carry none. */
    protected XmlWriterBase() {
        // Null is passed up as the shape id. Since this is the only constructor, every subclass
        // writes with no shape id of its own.
        super(null);
    }

    /** Writes the element's bounds and named properties on the XML element; returns it. */
    protected XmlElement createElement(XmlElement elem, DiagramElement element, Collection props) {
        return decorate(elem, element, props);
    }
}
