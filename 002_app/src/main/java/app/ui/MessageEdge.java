package app.ui;

/** The connector of a message on a sequence diagram (InteractionDiagram2 makes it with createNode). */
public class MessageEdge extends ControlFlowEdge {

    public static final String ELEMENT_TYPE = "Message";
    public static final String MODEL_TYPE = "MessageEdge";

    public MessageEdge() {
        // Passes "Message" to ControlFlowEdge as this connector's element type.
        super(ELEMENT_TYPE);
    }
}
