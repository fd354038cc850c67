package v;

/** The import's element handler of "Collaboration" (ImportHandlerRegistry, loaded by this name). */
public class avyg extends app.ui.KindElementHandler {

    /**
     * Same kind as btwl, which is the importer; this class is the handler.
     */
    public avyg() {
        super("Collaboration");
    }
}
