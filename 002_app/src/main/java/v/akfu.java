package v;

/** The import's relation handler of "Association" (ImportHandlerRegistry, loaded by this name). */
public class akfu extends app.ui.KindRelationHandler {

    public akfu() {
        // Same kind name as the link importer agvv; this is a relation handler.
        super("Association");
    }
}
