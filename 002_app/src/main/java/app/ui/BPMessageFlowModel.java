package app.ui;

/**
 * A connector of the kind "BPMessageFlow" on a diagram (a message flow between the pools of a
 * business process diagram). Its mode, which a ConnectorFilter sets, is kept as the connector's
 * property, so it is saved with the diagram.
 */
public class BPMessageFlowModel extends ControlFlowEdge {

    public static final String ELEMENT_TYPE = "BPMessageFlow";
    public static final String MODEL_TYPE = "BPMessageFlowModel";

    private static final String MODE = "mode";

    public BPMessageFlowModel() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved connectors through this constructor; the kind is read back. */
    public BPMessageFlowModel(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        // Always this constant, whichever kind the repository constructor read back.
        return MODEL_TYPE;
    }

    public void setMode(int mode) {
        // Kept as text; there is no getter here, and the value is read back from the property.
        setProperty(MODE, String.valueOf(mode));
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    private BPMessageFlowModel linkedFlow;

    /** The message flow linked to this one, or null. */
    public BPMessageFlowModel getLinkedFlow() {
        // Held in a field, unlike the mode, so it is not among the connector's properties.
        return linkedFlow;
    }

    public void setLinkedFlow(BPMessageFlowModel linkedFlow) {
        this.linkedFlow = linkedFlow;
    }

    /** The message flow that answers this one ("returnMessageFlow", a connector's id). */
    public DiagramElement getReturnMessageFlow() {
        // Only the id is stored; the connector is found from it on each call.
        return findByProperty("returnMessageFlow");
    }
}
