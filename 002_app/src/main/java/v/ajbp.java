package v;

/** The import's element importer of "Object" (ImportHandlerRegistry, loaded by this name). */
public class ajbp extends app.ui.KindElementImporter {

    public ajbp() {
        // The kind this importer handles, passed to KindElementImporter as spelt.
        super("Object");
    }
}
