package v;

/** The import's relation handler of "Assembly" (ImportHandlerRegistry, loaded by this name). */
public class afkt extends app.ui.KindRelationHandler {

    public afkt() {
        // The relation kind this handler is for, passed as spelt.
        super("Assembly");
    }
}
