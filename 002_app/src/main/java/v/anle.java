package v;

/** The import's element handler of "Screen" (ImportHandlerRegistry, loaded by this name). */
public class anle extends app.ui.KindElementHandler {

    public anle() {
        // The kind this handler is for, passed to KindElementHandler as spelt.
        super("Screen");
    }
}
