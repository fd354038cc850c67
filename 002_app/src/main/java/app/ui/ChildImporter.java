package app.ui;

/** The reader of an import file as its element importers hand nested records back to it. */
public interface ChildImporter {

    /** Imports the record as an element of its own (a top-level model). */
    ModelElement2 importElement(XmlElement record, ImportContext context);

    /**
     * Imports the record into the parent, where the filter (none for null) accepts it; the
     * element made, or null.
     */
    ModelElement2 importElement(XmlElement record, ModelElement2 parent, ImportFilter filter, ImportContext context);

    /** Imports the record into the parent (where the parent reference puts its elements). */
    ModelElement2 importChild(XmlElement record, ModelElement2 parent, ParentRef parentRef, ImportContext context);
}
