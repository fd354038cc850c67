package app.ui;

/**
 * Writes the model elements of one kind into an XMI document its own way, as a child of the
 * element given; XmiProjectExporter picks it by the element's model type.
 */
public abstract class ElementXmiExporter {

    /** Writes the element and gives the XML element its children go in. */
    protected abstract XmlElement export(ModelElement2 node, XmlElement parent, ExportContext exporter);

    /** Runs export for XmiProjectExporter. */
    public XmlElement write(ModelElement2 node, XmlElement parent, ExportContext exporter) {
        // Only forwards to export. The returned element is where the caller puts the node's
        // children.
        return export(node, parent, exporter);
    }
}
