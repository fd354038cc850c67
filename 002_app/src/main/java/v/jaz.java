package v;

/** The import's element importer of "Package" (ImportHandlerRegistry, loaded by this name). */
public class jaz extends app.ui.KindElementImporter {

    /**
     * Passes the kind "Package" up, so this importer handles only that kind.
     */
    public jaz() {
        super("Package");
    }
}
