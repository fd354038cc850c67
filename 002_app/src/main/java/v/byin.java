package v;

/** The import's link importer of "Assembly" (ImportHandlerRegistry, loaded by this name). */
public class byin extends app.ui.KindLinkImporter {

    /**
     * Link importer of "Assembly"; it takes no arguments, so the kind is fixed.
     */
    public byin() {
        super("Assembly");
    }
}
