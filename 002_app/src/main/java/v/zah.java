package v;

/** The import's element importer of "Node" (ImportHandlerRegistry, loaded by this name). */
public class zah extends app.ui.KindElementImporter {

    /**
     * Passes the kind "Node" up, so this importer handles only that kind.
     */
    public zah() {
        super("Node");
    }
}
