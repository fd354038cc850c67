package v;

/** The import's element handler of "CentralBufferNode" (ImportHandlerRegistry, loaded by this name). */
public class biyb extends app.ui.KindElementHandler {

    /**
     * Takes no arguments; every instance stands for the kind "CentralBufferNode" alone.
     */
    public biyb() {
        super("CentralBufferNode");
    }
}
