package v;

/** The import's diagram handler of "Timing" (ImportHandlerRegistry, loaded by this name). */
public class dji extends app.ui.KindDiagramHandler {

    /**
     * Passes the kind "Timing" up, so this handler handles only diagrams of that kind.
     */
    public dji() {
        super("Timing");
    }
}
