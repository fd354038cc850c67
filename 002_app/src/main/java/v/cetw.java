package v;

/** The import's element handler of "Node" (ImportHandlerRegistry, loaded by this name). */
public class cetw extends app.ui.KindElementHandler {

    /**
     * Passes the kind "Node" up, so this handler handles only elements of that kind.
     */
    public cetw() {
        super("Node");
    }
}
