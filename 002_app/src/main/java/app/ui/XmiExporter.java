package app.ui;

/**
 * An exporter of the XMI 1.x form of the elements of a kind (an actor's, for example): export
 * writes the element; the element's model type is named in its extension, so that an import makes
 * an element of the same type, and its features are written through the export's exporter.
 */
public abstract class XmiExporter extends ElementXmiExporter {

    public XmlElement write(ModelElement2 node, XmlElement parent, ExportContext exporter) {
        XmlElement xml = export(node, parent, exporter);
        // The extension goes onto the element export returned, so export must return the element
        // it wrote, never the parent.
        XmiElementWriter.writeExtensions(node, xml);
        return xml;
    }

    /** Writes the UML 1.x attribute that every model element has, at its default. */
    protected void writeCommonProperties(XmlElement xml) {
        // UML 1.x gives every model element this flag, and false is its default.
        xml.setAttribute("isSpecification", "false");
    }

    /** Writes the feature (an attribute or an operation) into its owner's feature list. */
    protected void writeFeature(ModelElement2 feature, XmlElement owner, ExportContext context) {
        // Goes through the export's exporter, which skips an element written already, so a feature
        // is written once and by the writer of its own type.
        context.getXmiExporter().writeElement(feature, owner, context);
    }
}
