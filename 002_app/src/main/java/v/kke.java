package v;

/** The import's relation handler of "StateFlow" (ImportHandlerRegistry, loaded by this name). */
public class kke extends app.ui.KindRelationHandler {

    /**
     * Passes the kind "StateFlow" up, so this handler handles only that relation kind.
     */
    public kke() {
        super("StateFlow");
    }
}
