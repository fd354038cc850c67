package app.ui;

/**
 * Writes an association end: its name, and as "association" the export id of the association
 * that holds it (dropped again when that association is not exported, AttributeAwareHandler).
 */
public class AssociationEndExportHandler extends ElementExportHandler {

    public AssociationEndExportHandler(ExportHandlerBase owner) {
        super(owner);
    }

    @Override
    protected void exportElement(ModelElement2 element, XmlElement target, ExportContext context) {
        super.exportElement(element, target, context);
        // The parent is taken as the association; an end with no parent gets no "association"
        // attribute.
        ModelElement2 association = element.getParent();
        if (association != null) {
            target.setAttribute("association", context.getXmiId(association));
        }
    }
}
