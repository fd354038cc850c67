package v;

/** The import's element handler of "InteractionFragment" (ImportHandlerRegistry, loaded by this name). */
public class ymx extends app.ui.KindElementHandler {

    /**
     * Passes the kind "InteractionFragment" up, so this handler handles only that kind.
     */
    public ymx() {
        super("InteractionFragment");
    }
}
