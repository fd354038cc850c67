/*
 * Exports a model element by picking a delegate handler in prepareExport from the element's model
 * type and its parent's stereotypes, then using that delegate and a kind label in exportElement.
 * The two fields carry the choice from one call to the next, so prepareExport must run before
 * exportElement for the same element. finishExport removes the "association" attribute from the
 * exported XML when the id it names is missing from the context's element index or that element
 * was not exported.
 */
package app.ui;

public class AttributeAwareHandler extends ExportHandlerBase implements ExportHandler {
    private ElementExportHandler delegate;
    private String delegateKind;

    @Override
    protected void prepareExport(ModelElement2 modelElement,
                                            ExportContext context) {
        super.prepareExport(modelElement, context);

        // Both stay null for any model type other than "Attribute" or "AssociationEnd", so
        // exportElement then sets no kind and delegates nothing.
        String kind = null;
        ElementExportHandler handler = null;

        String modelType = modelElement.getModelType();
        if (modelType.equals("Attribute")) {
            if (modelElement.getParent() instanceof UmlClassifier) {
                UmlClassifier parent = (UmlClassifier)modelElement.getParent();
                // A parent stereotyped "enumeration" or "Enum" gets the enum-literal handler with
                // no kind, so no kind is written for enum literals.
                if (parent.getStereotypes().contains("enumeration") ||
                    parent.getStereotypes().contains("Enum"))
                    handler = createEnumHandler();
                else
                {
                    handler = createAttributeHandler();
                    kind = "attribute";
                }
            } else {
                handler = createAttributeHandler();
                kind = "attribute";
            }
        } else if (modelType.equals("AssociationEnd")) {
            handler = createAssociationEndHandler();
            kind = "associationEnd";
        }

        // Overwritten on every call, including with null, so a delegate chosen for an earlier
        // element never carries over.
        delegate = handler;
        delegateKind = kind;

        if (handler != null)
            handler.prepareExport(modelElement, context);
    }

    @Override
    protected void exportElement(ModelElement2 modelElement,
                                            XmlElement exportedElement, 
                                            ExportContext context) {

        // The kind is set before the delegate runs, so the delegate sees the kind already in
        // place.
        if (delegateKind != null)
            XmlUtil.wrap(exportedElement).setKind(delegateKind);

        if (delegate != null)
            delegate.exportElement(modelElement, exportedElement, context);
    }

    protected ElementExportHandler createAttributeHandler() {
        return new AttributeExportHandler(this);
    }
    protected ElementExportHandler createAssociationEndHandler() {
        return new AssociationEndExportHandler(this);
    }
    protected ElementExportHandler createEnumHandler() {
        return new EnumLiteralExportHandler(this);
    }

    @Override
	protected void finishExport(ExportContext context) {
        super.finishExport(context);

        XmlElement element = getExportedElement();
        if (element != null) {
            String attachedId = element.getAttribute("association", (String) null);
            if (attachedId != null) {
                ExportedElement attached = 
                    context.getElementIndex().find(attachedId);
                // For example, if the attribute holds "A1" and the index finds "A1" but it is not
                // exported, the attribute is removed, so the output never points at an element
                // absent from the export.
                if (attached == null || !attached.isExported())
                    element.removeAttribute("association");
            }
        }
    }
}
