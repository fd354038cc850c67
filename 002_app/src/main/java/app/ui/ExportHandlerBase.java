package app.ui;

/**
 * Base of the handlers that write one model element into an exported XML element (as
 * AttributeAwareHandler): exportModel prepares the element (prepareExport, which enters it into
 * the export's index) and writes it (exportElement); finish runs once every element is written
 * (finishExport), when the handler can check what its element refers to.
 */
public abstract class ExportHandlerBase {

    private ModelElement2 modelElement;
    private XmlElement exportedElement;

    /** Writes the element into the XML element; it is then exported in the context's index. */
    public void exportModel(ModelElement2 element, XmlElement target, ExportContext context) {
        prepareExport(element, context);
        exportElement(element, target, context);
        // Set only after exportElement returns, so getExportedElement is null while the element is
        // being written.
        exportedElement = target;
        // The index entry is marked exported only after a successful write; an element whose write
        // throws stays listed but is not marked.
        context.getElementIndex().add(context.getXmiId(element)).setExported(true);
    }

    /** Ends the export of the element, once every element is written. */
    public void finish(ExportContext context) {
        // A handler that was never prepared has no element, so finishExport is skipped for it.
        if (modelElement != null) {
            finishExport(context);
        }
    }

    /** Takes the element on for export: the handler keeps it, the context's index knows it. */
    protected void prepareExport(ModelElement2 element, ExportContext context) {
        modelElement = element;
        // Cleared so a reused handler does not show the previous element's XML element while the
        // next one is written.
        exportedElement = null;
        context.getElementIndex().add(context.getXmiId(element));
    }

    protected abstract void exportElement(ModelElement2 element, XmlElement target, ExportContext context);

    /** After every element is written; the base has nothing left to do. */
    protected void finishExport(ExportContext context) {
    }

    protected ModelElement2 getModelElement() {
        return modelElement;
    }

    /** The XML element the handler wrote its element into; null before it is written. */
    protected XmlElement getExportedElement() {
        return exportedElement;
    }
}
