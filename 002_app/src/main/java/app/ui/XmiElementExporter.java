package app.ui;

/**
 * An ElementXmiExporter that builds the XMI 1.x form of its element (build), names the element's
 * model type in its extension so that an import makes an element of the same type, and writes
 * the elements its element holds where it puts them (exportElement).
 */
public abstract class XmiElementExporter extends ElementXmiExporter {

    protected abstract XmlElement build(ModelElement2 element, XmlElement parent, ExportContext context);

    protected XmlElement export(ModelElement2 element, XmlElement parent, ExportContext context) {
        XmlElement xml = build(element, parent, context);
        // The extension is written after build, so it goes into the finished element; an import
        // reads the model type from it.
        XmiElementWriter.writeExtensions(element, xml);
        return xml;
    }

    /** Writes the element, and those it holds, into the parent through the export's exporter. */
    protected void exportElement(ModelElement2 element, XmlElement parent, ExportContext context) {
        // Goes through the export's exporter rather than this one, so the held element is written
        // as the export writes its type.
        context.getXmiExporter().writeElement(element, parent, context);
    }

    /** Writes the UML 1.x attribute that every model element has, at its default. */
    protected void writeDefaultAttributes(XmlElement xml) {
        xml.setAttribute("isSpecification", "false");
    }
}
