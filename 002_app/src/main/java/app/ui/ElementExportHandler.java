package app.ui;

/**
 * Writes one kind of element for the handler it works for (AttributeAwareHandler picks one per
 * element: attribute, enumeration literal, association end): the element's name, and what its
 * kind adds.
 */
public abstract class ElementExportHandler {

    private final ExportHandlerBase owner;

    /**
     * The owner is fixed for the handler's life.
     */
    protected ElementExportHandler(ExportHandlerBase owner) {
        this.owner = owner;
    }

    public ExportHandlerBase getOwner() {
        return owner;
    }

    /** Takes the element on; the handlers keep nothing of it before they write it. */
    protected void prepareExport(ModelElement2 element, ExportContext context) {
    }

    protected void exportElement(ModelElement2 element, XmlElement target, ExportContext context) {
        // A nameless element gets no name attribute rather than an empty one.
        if (element.getName() != null) {
            target.setAttribute("name", element.getName());
        }
    }
}
