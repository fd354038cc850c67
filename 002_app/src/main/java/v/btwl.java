package v;

/** The import's element importer of "Collaboration" (ImportHandlerRegistry, loaded by this name). */
public class btwl extends app.ui.KindElementImporter {

    /**
     * Same kind as avyg, which is the handler; this class is the importer.
     */
    public btwl() {
        super("Collaboration");
    }
}
