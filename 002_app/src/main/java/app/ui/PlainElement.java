package app.ui;

/**
 * A connector of the kind Represents (PlainElementFactory, the loader registered for it): a
 * dependency connector with nothing of its own.
 */
public class PlainElement extends ControlFlowEdge {

    public PlainElement() {
        // "Represents" is the kind name this connector passes to ControlFlowEdge.
        super("Represents");
    }
}
