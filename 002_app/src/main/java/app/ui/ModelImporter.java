package app.ui;

/**
 * The import an element reader hands records to (ImportContext.getImporter): a record becomes an
 * element of the model, is completed with its nested records, or is dropped again.
 */
public interface ModelImporter {

    /** Imports the record as an element of its own (a top-level model). */
    void importElement(XmlElement record, ImportContext context);

    /**
     * Imports the record into the owner (a top-level model where it is null); the element owner,
     * where given, is told of the element's changes from then on.
     */
    void importOwnedElement(XmlElement record, ModelElement2 owner, ElementOwner elementOwner, ImportContext context);

    /** Imports the records nested in the record that are not read yet into the element made for it. */
    void completeElement(XmlElement record, ImportContext context);

    /** Deletes the element made for the record, where one was made. */
    void discardElement(XmlElement record, ImportContext context);
}
