package v;

/** The import's element handler of "Sequence" (ImportHandlerRegistry, loaded by this name). */
public class qwr extends app.ui.KindElementHandler {

    /**
     * Passes the kind "Sequence" up, so this handler handles only that kind.
     */
    public qwr() {
        super("Sequence");
    }
}
