package app.ui;

/**
 * An exporter whose subclass fills in the XML element of its kind (fillQualifier: adds the child to
 * the root with the element's id and attributes); export hands each element to it.
 */
public abstract class ElementFillExporter implements ExporterContract {

    protected abstract XmlElement fillQualifier(ModelElement2 element, XmlElement root, ExportContext ctx);

    public XmlElement export(ModelElement2 element, XmlElement root, ExportContext ctx) {
        // The result of fillQualifier, null included, is returned unchanged.
        return fillQualifier(element, root, ctx);
    }
}
