package v;

/** The import's element importer of "ActionPin" (ImportHandlerRegistry, loaded by this name). */
public class mmg extends app.ui.KindElementImporter {

    /**
     * Passes the kind "ActionPin" up, so this importer handles only that kind.
     */
    public mmg() {
        super("ActionPin");
    }
}
