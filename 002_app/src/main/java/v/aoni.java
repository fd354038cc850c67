package v;

/** The import's element handler of "Object" (ImportHandlerRegistry, loaded by this name). */
public class aoni extends app.ui.KindElementHandler {

    public aoni() {
        // The kind this handler is for, passed to KindElementHandler as spelt.
        super("Object");
    }
}
