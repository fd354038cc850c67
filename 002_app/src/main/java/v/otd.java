package v;

/** The import's relation handler of "ControlFlow" (ImportHandlerRegistry, loaded by this name). */
public class otd extends app.ui.KindRelationHandler {

    /**
     * Passes the kind "ControlFlow" up, so this handler handles only that relation kind.
     */
    public otd() {
        super("ControlFlow");
    }
}
