package v;

/** The import's element importer of "Event" (ImportHandlerRegistry, loaded by this name). */
public class bmth extends app.ui.KindElementImporter {

    /**
     * Same kind as bdeb, which is the handler; this class is the importer.
     */
    public bmth() {
        super("Event");
    }
}
