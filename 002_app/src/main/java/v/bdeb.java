package v;

/** The import's element handler of "Event" (ImportHandlerRegistry, loaded by this name). */
public class bdeb extends app.ui.KindElementHandler {

    /**
     * Same kind as bmth, which is the importer; this class is the handler.
     */
    public bdeb() {
        super("Event");
    }
}
