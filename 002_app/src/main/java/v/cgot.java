package v;

/** The import's element importer of "Sequence" (ImportHandlerRegistry, loaded by this name). */
public class cgot extends app.ui.KindElementImporter {

    /**
     * Passes the kind "Sequence" up, so this importer handles only that kind.
     */
    public cgot() {
        super("Sequence");
    }
}
