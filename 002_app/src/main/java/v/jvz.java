package v;

/** The import's element importer of "State" (ImportHandlerRegistry, loaded by this name). */
public class jvz extends app.ui.KindElementImporter {

    /**
     * Passes the kind "State" up, so this importer handles only that kind.
     */
    public jvz() {
        super("State");
    }
}
