package app.ui;

/** The import of one link: the registry makes its importer by the type of its relation (none: no importer). */
public class LinkImportRequest {

    private final SourceRelation relation;

    public LinkImportRequest(SourceRelation relation) {
        // Kept as given; a null relation is not rejected here.
        this.relation = relation;
    }

    public SourceRelation getRelation() {
        return relation;
    }
}
