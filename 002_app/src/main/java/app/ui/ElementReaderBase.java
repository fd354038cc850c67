package app.ui;

/**
 * Reads one kind of XMI record into the model (XmiProjectImporter hands it the records of its
 * kind): importRecord makes the element for the record (createElement, which the reader gives)
 * and then lets the reader finish (finishImport). A record whose element a synchronizing import
 * read before (found by its id) is not made again: only its children are imported
 * (importChildren).
 */
public abstract class ElementReaderBase {

    /** Imports the record into the owner (a top-level model where it is null); gives its element. */
    public ModelElement2 importRecord(XmlElement record, ModelElement2 owner, ElementOwner elementOwner,
            ImportContext context) {
        String id = XmiReadUtil.readId(record);
        // The context is searched only in a synchronizing import, and only for a record with an
        // id. Otherwise a new element is always made.
        ModelElement2 element = context.isSynchronizing() && id != null ? context.findById(id) : null;
        if (element != null) {
            // A found element is not made again and createElement is not called: only the record's
            // children are read.
            importChildren(record, context);
        } else {
            element = createElement(record, owner, elementOwner, context);
        }
        // finishImport runs on both paths, after the element is found or made.
        finishImport(context);
        return element;
    }

    /** Imports the children of a record whose element is read already. */
    protected abstract void importChildren(XmlElement record, ImportContext context);

    /** Makes the element of the record, with what the record holds. */
    protected abstract ModelElement2 createElement(XmlElement record, ModelElement2 owner, ElementOwner elementOwner,
            ImportContext context);

    /** Runs once the record is read. */
    protected abstract void finishImport(ImportContext context);

    /**
     * Makes an element of the type for the record of the id, in the owner (a top-level model
     * where it is null), found under the id from then on; the element owner, where given, is
     * told of the element's changes.
     */
    protected ModelElement2 createModelElement(XmlElement record, String type, String id, ImportContext context,
            ModelElement2 owner, ElementOwner elementOwner, ElementReaderBase reader) {
        // A null owner puts the element at the top level. The id is given in both cases, so the
        // context can find the element under it later.
        ModelElement2 element = owner == null ? context.createElement(type, id) : context.createElement(owner, type, id);
        // The listener is added only where an element owner is given, and each call adds a new
        // one.
        if (elementOwner != null) {
            element.addPropertyChangeListener(new ElementPropertyListener(elementOwner));
        }
        return element;
    }
}
