package app.ui;

import java.util.Collection;

/**
 * Exports the pins of one kind as XML (OutputPinBase: "OutputPin"): buildModel gives the element
 * the kind and the pin's bounds.
 */
public abstract class PinBase extends ShapeExporter {

    protected PinBase(String name) {
        super(name);
    }

    /**
     * Sets the kind and the bounds of the pin on the element (ShapeExporter.decorate); the
     * elements remapped so far are not changed. Returns the element.
     */
    protected XmlElement buildModel(XmlElement parent, DiagramElement child, Collection remap) {
        // remap is not passed on; decorate gets null in its place.
        return decorate(parent, child, null);
    }
}
