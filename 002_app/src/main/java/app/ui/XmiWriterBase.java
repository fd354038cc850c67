package app.ui;

/**
 * A writer of one model type into an XMI document whose subclass fills in the element made for
 * it: write adds a packagedElement to the owner's XML element and hands it to writeElement.
 */
public abstract class XmiWriterBase implements XmiTypeWriter {

    public XmlElement write(ModelElement2 element, XmlElement parent, ExportContext context) {
        // The element is attached to the parent before writeElement fills it, so the subclass can
        // reach the document through it.
        XmlElement xml = parent.addChild("packagedElement");
        writeElement(element, xml, context);
        return xml;
    }

    /** Writes the element's attributes and children into the XML element made for it. */
    protected abstract void writeElement(ModelElement2 element, XmlElement xmlelement, ExportContext context);
}
