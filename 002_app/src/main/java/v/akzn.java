package v;

/** The import's element handler of "State" (ImportHandlerRegistry, loaded by this name). */
public class akzn extends app.ui.KindElementHandler {

    public akzn() {
        // The kind this handler is for, passed to KindElementHandler as spelt.
        super("State");
    }
}
