package v;

/** The import's link importer of "Sequence" (ImportHandlerRegistry, loaded by this name). */
public class btyn extends app.ui.KindLinkImporter {

    /**
     * Same kind as bitg, which is a relation handler; this class is a link importer.
     */
    public btyn() {
        super("Sequence");
    }
}
