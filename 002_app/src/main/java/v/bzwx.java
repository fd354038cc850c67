package v;

/** The import's relation handler of "ObjectFlow" (ImportHandlerRegistry, loaded by this name). */
public class bzwx extends app.ui.KindRelationHandler {

    /**
     * Relation handler of "ObjectFlow"; it takes no arguments, so the kind is fixed.
     */
    public bzwx() {
        super("ObjectFlow");
    }
}
