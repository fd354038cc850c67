package v;

/** The import's element handler of "RequiredInterface" (ImportHandlerRegistry, loaded by this name). */
public class apyc extends app.ui.KindElementHandler {

    public apyc() {
        // The kind this handler is for, passed to KindElementHandler as spelt.
        super("RequiredInterface");
    }
}
