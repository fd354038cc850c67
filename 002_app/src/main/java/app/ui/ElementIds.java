package app.ui;

/** The ids of an import's records (ModelElementImporter): read, and the elements made found under them. */
final class ElementIds {

    private ElementIds() {
    }

    /** The record's id (xmi:id or xmi.id), or null. */
    static String getId(XmlElement record) {
        return XmiReadUtil.readId(record);
    }

    /** Has the element found under the record's id, where the import does not find it so yet. */
    static void register(XmlElement record, ModelElement2 element, ImportContext context) {
        String id = getId(record);
        // The identity check skips an element already found under the id; a record without an id
        // registers nothing.
        if (id != null && context.findById(id) != element) {
            context.registerElement(id, element);
        }
    }
}
