package app.ui;

/** Makes the importer of a source element for a target kind (ImportHandlerRegistry). */
public class ElementImporterFactory implements HandlerFactory {

    private final String kind;

    public ElementImporterFactory(String kind) {
        this.kind = kind;
    }

    public ImportHandler create(Object source) {
        // The source is not used; each call makes a new importer of the kind.
        return new KindElementImporter(kind);
    }
}
