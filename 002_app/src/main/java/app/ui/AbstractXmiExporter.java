package app.ui;

/**
 * Writes model elements as XMI children of an export's XML: an activation through
 * exportActivation, any other element as an element of its model type with its xmi.id and name,
 * after which its activations are exported (exportActivations).
 */
public abstract class AbstractXmiExporter implements ModelExportHandler {

    public XmlElement export(ModelElement2 element, XmlElement exportTo, ExportContext context) {
        return exportChild(element, exportTo, context);
    }

    protected XmlElement exportChild(ModelElement2 element, XmlElement exportTo, ExportContext context) {
        if (element instanceof Activation) {
            // An activation skips the generic element, its attributes and exportActivations.
            return exportActivation(element, exportTo, context);
        }
        XmlElement xml = exportTo.addChild(element.getModelType());
        // The id is given by the export context, not read from the element.
        xml.setAttribute("xmi.id", context.getId(element));
        // An unnamed element gets no name attribute rather than an empty one.
        if (element.getName() != null) {
            xml.setAttribute("name", element.getName());
        }
        // Called after the element's XML is added; it gets only the element and context, not the
        // new XML.
        exportActivations(element, context);
        return xml;
    }

    /**
     * The activations an element holds; the base writes none of them, subclasses hand them to the
     * context's exporter.
     */
    protected void exportActivations(ModelElement2 element, ExportContext context) {
        // The element's own XML is written by exportChild; its activations are the subclass's.
    }

    protected abstract XmlElement exportActivation(ModelElement2 element, XmlElement exportTo, ExportContext context);
}
