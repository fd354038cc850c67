package v;

/** The import's element handler of "Interface" (ImportHandlerRegistry, loaded by this name). */
public class hyj extends app.ui.KindElementHandler {

    /**
     * Passes the kind "Interface" up, so this handler handles only that kind.
     */
    public hyj() {
        super("Interface");
    }
}
