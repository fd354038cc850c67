package v;

/** The import's element importer of "Class" (ImportHandlerRegistry, loaded by this name). */
public class abpu extends app.ui.KindElementImporter {

    public abpu() {
        // The kind this importer handles, passed to KindElementImporter as spelt.
        super("Class");
    }
}
