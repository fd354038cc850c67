package v;

/** The import's element handler of "ActionPin" (ImportHandlerRegistry, loaded by this name). */
public class kql extends app.ui.KindElementHandler {

    /**
     * Passes the kind "ActionPin" up, so this handler handles only that kind.
     */
    public kql() {
        super("ActionPin");
    }
}
