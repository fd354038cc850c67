package app.ui;

/** Writes an attribute: its name, and its type (the type element's export id, else its text). */
public class AttributeExportHandler extends ElementExportHandler {

    public AttributeExportHandler(ExportHandlerBase owner) {
        super(owner);
    }

    @Override
    protected void exportElement(ModelElement2 element, XmlElement target, ExportContext context) {
        // The common parts are written first; the type attribute is added after them.
        super.exportElement(element, target, context);
        ModelElement2 type = element.getModelPropertyAsMetaModelElement("type");
        String text = type != null ? context.getXmiId(type) : element.getModelPropertyAsString("type");
        // A missing or empty type leaves no "type" attribute on the target.
        if (text != null && text.length() > 0) {
            target.setAttribute("type", text);
        }
    }
}
