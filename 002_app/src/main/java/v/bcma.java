package v;

/** The import's element handler of "ActivityPartition" (ImportHandlerRegistry, loaded by this name). */
public class bcma extends app.ui.KindElementHandler {

    /**
     * Same kind as bwbe, which is the importer; this class is the handler.
     */
    public bcma() {
        super("ActivityPartition");
    }
}
