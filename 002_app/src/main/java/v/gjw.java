package v;

/** The import's element importer of "Interface" (ImportHandlerRegistry, loaded by this name). */
public class gjw extends app.ui.KindElementImporter {

    /**
     * Passes the kind "Interface" up, so this importer handles only that kind.
     */
    public gjw() {
        super("Interface");
    }
}
