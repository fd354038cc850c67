package v;

/** The import's relation handler of "Sequence" (ImportHandlerRegistry, loaded by this name). */
public class bitg extends app.ui.KindRelationHandler {

    /**
     * Same kind as btyn, which is a link importer; this class is a relation handler.
     */
    public bitg() {
        super("Sequence");
    }
}
