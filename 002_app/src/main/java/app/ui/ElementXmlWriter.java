package app.ui;

/**
 * Writes one kind of model element into the XML element given for it (ProcedureXmlWriter writes
 * procedures), taking ids from the export context.
 */
public abstract class ElementXmlWriter {

    /**
     * Each subclass writes one kind of element, taking its ids from the context.
     */
    protected abstract void writeElement(ModelElement2 element, XmlElement parent, ExportContext context);
}
