package v;

/** The import's element handler of "StateNode" (ImportHandlerRegistry, loaded by this name). */
public class calo extends app.ui.KindElementHandler {

    /**
     * Takes no arguments; every instance stands for the kind "StateNode" alone.
     */
    public calo() {
        super("StateNode");
    }
}
