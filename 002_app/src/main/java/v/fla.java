package v;

/** The import's element importer of "GUIElement" (ImportHandlerRegistry, loaded by this name). */
public class fla extends app.ui.KindElementImporter {

    /**
     * Passes the kind "GUIElement" up, so this importer handles only that kind.
     */
    public fla() {
        super("GUIElement");
    }
}
