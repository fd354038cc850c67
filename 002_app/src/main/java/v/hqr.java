package v;

/** The import's element handler of "Class" (ImportHandlerRegistry, loaded by this name). */
public class hqr extends app.ui.KindElementHandler {

    /**
     * Passes the kind "Class" up, so this handler handles only that kind.
     */
    public hqr() {
        super("Class");
    }
}
