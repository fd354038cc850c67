package v;

/** The import's element handler of "InteractionOccurrence" (ImportHandlerRegistry, loaded by this name). */
public class bdoz extends app.ui.KindElementHandler {

    /**
     * Takes no arguments; every instance stands for the kind "InteractionOccurrence" alone.
     */
    public bdoz() {
        super("InteractionOccurrence");
    }
}
