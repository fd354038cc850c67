package app.ui;

/** The importer of links that makes links of one kind (LinkImporterFactory). */
public class KindLinkImporter implements LinkImporter {

    private final String type;

    public KindLinkImporter(String type) {
        this.type = type;
    }

    /**
     * Fixed at construction; getType gives it back unchanged.
     */
    public String getType() {
        return type;
    }
}
