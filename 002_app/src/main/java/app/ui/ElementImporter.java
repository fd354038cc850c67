package app.ui;

/**
 * Imports the nested records of an element of an import file of one kind (an XMI 1.x partition,
 * for example): into the element made for the record, or, where none was made, as elements of
 * their own. The reader of the file makes the elements; the importer hands the nested records on
 * to the reader's ChildImporter.
 */
public abstract class ElementImporter {

    /** Imports the nested records of the record as elements of their own. */
    protected abstract void importChildren(XmlElement nested, ImportContext context);

    /** Imports the nested records of the record into the parent; the element they gave, or null. */
    protected abstract ModelElement2 importChildrenInto(XmlElement nested, ModelElement2 parent, ImportFilter filter,
            ImportContext context);

    /** Prepares the importer for the import of one file. */
    protected abstract void initialize(ImportContext context);

    /**
     * Imports the record's nested records into the element made for it, or as elements of their
     * own where the reader made none (element null).
     */
    public ModelElement2 importNested(XmlElement record, ModelElement2 element, ImportContext context) {
        // Runs on every call, before either branch, so both paths see an importer prepared for
        // this context.
        initialize(context);
        // No element was made for the record, so the nested records become elements of their own
        // and nothing is given back.
        if (element == null) {
            importChildren(record, context);
            return null;
        }
        // Gives whatever importChildrenInto gives, which may be null.
        return importChildrenInto(record, element, null, context);
    }
}
