package app.ui;

/**
 * One element of an export's index (ExportElementIndex): known to the export once it is prepared,
 * and exported once its XML is written.
 */
public class ExportedElement {

    private final String id;
    /**
     * False until the export writes the element's XML.
     */
    private boolean exported;

    public ExportedElement(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** True once the element's XML is written. */
    public boolean isExported() {
        return exported;
    }

    /**
     * Package-private, so only classes of this package can mark an element written.
     */
    void setExported(boolean exported) {
        this.exported = exported;
    }
}
