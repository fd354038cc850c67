package v;

/** The import's element handler of "TimeLine" (ImportHandlerRegistry, loaded by this name). */
public class bixy extends app.ui.KindElementHandler {

    /**
     * Takes no arguments; every instance stands for the kind "TimeLine" alone.
     */
    public bixy() {
        super("TimeLine");
    }
}
