package v;

/** The import's element importer of "StateNode" (ImportHandlerRegistry, loaded by this name). */
public class cfpr extends app.ui.KindElementImporter {

    /**
     * Passes the kind "StateNode" up, so this importer handles only that kind.
     */
    public cfpr() {
        super("StateNode");
    }
}
