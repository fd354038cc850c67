package v;

/** The import's element handler of "Actor" (ImportHandlerRegistry, loaded by this name). */
public class uqk extends app.ui.KindElementHandler {

    /**
     * Passes the kind "Actor" up, so this handler handles only that kind.
     */
    public uqk() {
        super("Actor");
    }
}
