package v;

/** The import's link importer of "UseCase" (ImportHandlerRegistry, loaded by this name). */
public class aywn extends app.ui.KindLinkImporter {

    /**
     * Link importer of "UseCase"; it takes no arguments, so the kind is fixed.
     */
    public aywn() {
        super("UseCase");
    }
}
