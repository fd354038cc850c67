package app.ui;

/** The import of one source element: the registry makes its importer by the element's type. */
public class ElementImportRequest {

    private final SourceElement element;

    public ElementImportRequest(SourceElement element) {
        // The source element whose type the registry picks the importer by.
        this.element = element;
    }

    public SourceElement getElement() {
        return element;
    }
}
