package app.ui;

/**
 * Base of the writers that put one model element into an XML element; each subclass has its own
 * writing method (ContentWriter's writeContent writes no content).
 */
public abstract class ElementWriterBase {

    /** Writes the element's id, name and documentation; the XMI writers of a kind write more. */
    protected void writeElement(ModelElement2 element, XmlElement xmlElement, ExportContext context) {
        // The id comes from the context, so idrefs that writeValue writes for the same element
        // point to this id.
        xmlElement.setAttribute("xmi:id", context.getId(element));
        XmiElementWriter.writeAttributes(element, xmlElement);
    }

    /** Writes an element that is the value of a property: a reference to its id, with its name. */
    protected void writeValue(ModelElement2 value, XmlElement xmlElement, ExportContext context) {
        // A value is written as an idref rather than an id, so it refers to the element without
        // defining it a second time.
        xmlElement.setAttribute("xmi:idref", context.getId(value));
        XmiElementWriter.writeAttributes(value, xmlElement);
    }
}
