package app.ui;

/** Makes the importer of a link for a target kind (ImportHandlerRegistry). */
public class LinkImporterFactory implements HandlerFactory {

    private final String kind;

    public LinkImporterFactory(String kind) {
        this.kind = kind;
    }

    /**
     * The source is not used; each call makes a new importer for the kind given at construction.
     */
    public ImportHandler create(Object source) {
        return new KindLinkImporter(kind);
    }
}
