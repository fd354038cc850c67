package v;

/** The import's relation handler of "UseCase" (ImportHandlerRegistry, loaded by this name). */
public class tfi extends app.ui.KindRelationHandler {

    /**
     * Passes the kind "UseCase" up, so this handler handles only that relation kind.
     */
    public tfi() {
        super("UseCase");
    }
}
