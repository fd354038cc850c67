package app.ui;

/** Makes the importer of a nesting link, which the import makes a containment (ImportHandlerRegistry). */
public class ContainmentImporterFactory extends LinkImporterFactory {

    public ContainmentImporterFactory(String kind) {
        // The kind goes to LinkImporterFactory unchanged.
        super(kind);
    }
}
