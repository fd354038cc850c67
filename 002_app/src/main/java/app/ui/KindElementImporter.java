package app.ui;

/**
 * The importer of source elements of one kind (ElementImporterFactory): the record's nested records
 * go to the reader's ChildImporter, into the element made for the record where there is one.
 */
public class KindElementImporter extends ElementImporter implements ImportHandler {

    private final String type;

    public KindElementImporter(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    protected void importChildren(XmlElement nested, ImportContext context) {
        ChildImporter child = context.getChildImporter();
        // Every nested record goes, in order, to the context's ChildImporter; this importer adds
        // nothing of its own.
        for (int i = 0; i < nested.getChildCount(); i++) {
            child.importElement(nested.getChildAt(i), context);
        }
    }

    protected ModelElement2 importChildrenInto(XmlElement nested, ModelElement2 parent, ImportFilter filter,
            ImportContext context) {
        ChildImporter child = context.getChildImporter();
        for (int i = 0; i < nested.getChildCount(); i++) {
            child.importElement(nested.getChildAt(i), parent, filter, context);
        }
        // The parent is returned as is, now holding the children imported into it.
        return parent;
    }

    /**
     * Left empty: this importer keeps no state apart from its fixed kind.
     */
    protected void initialize(ImportContext context) {
    }
}
