package app.ui;

/**
 * Imports elements of one kind from the records of an XML import file: it is prepared from the
 * file, makes the element of each record in the target model under its parent, and finishes the
 * import. Each element made is found under its record's "id" from then on.
 */
public abstract class XmlElementImporter {

    /** Prepares the importer from the file's root record. */
    protected abstract void initFromXml(XmlElement node, ImportContext ctx);

    /** Makes the element of the record under the parent in the target model; the element made. */
    protected abstract ModelElement2 createProcess(XmlElement node, ModelElement2 parentElem, ImportTarget targetModel,
        ImportContext ctx);

    /** Ends the import of the file. */
    protected abstract void finishImport(ImportContext ctx);

    /**
     * Makes an element of the type with the name under the parent in the target model, found under
     * the record's "id" from then on.
     */
    protected ModelElement2 createElement(XmlElement node, String type, String name, ImportContext ctx,
        ModelElement2 parent, ImportTarget target, ImportHandler handler) {
        ModelElement2 element = target.createElement(parent, type);
        // With no name given, setName is not called, so the element keeps the name it was made
        // with.
        if (name != null) {
            element.setName(name);
        }
        // A record without an "id" still gets its element, but it is not registered and cannot be
        // found by id later.
        String id = node.getAttribute("id", (String) null);
        if (id != null) {
            ctx.registerElement(id, element);
        }
        return element;
    }
}
