package v;

/** The import's link importer of "Association" (ImportHandlerRegistry, loaded by this name). */
public class agvv extends app.ui.KindLinkImporter {

    public agvv() {
        // The link kind this importer handles, passed to KindLinkImporter as spelt.
        super("Association");
    }
}
