package v;

/** The import's element handler of "Synchronization" (ImportHandlerRegistry, loaded by this name). */
public class aemj extends app.ui.KindElementHandler {

    public aemj() {
        // The kind this handler is for, passed to KindElementHandler as spelt.
        super("Synchronization");
    }
}
