package v;

/** The import's element importer of "RequiredInterface" (ImportHandlerRegistry, loaded by this name). */
public class pku extends app.ui.KindElementImporter {

    /**
     * Passes the kind "RequiredInterface" up, so this importer handles only that kind.
     */
    public pku() {
        super("RequiredInterface");
    }
}
