package v;

/** The import's element importer of "TimeLine" (ImportHandlerRegistry, loaded by this name). */
public class ccsz extends app.ui.KindElementImporter {

    /**
     * Passes the kind "TimeLine" up, so this importer handles only elements of that kind.
     */
    public ccsz() {
        super("TimeLine");
    }
}
