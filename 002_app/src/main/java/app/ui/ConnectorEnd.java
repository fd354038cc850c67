package app.ui;

/**
 * A message of an interaction diagram as its delete action takes it (DeleteMessageAction): the
 * connector that draws it.
 */
public class ConnectorEnd {

    /** The connectors' element type of messages. */
    public static final String MESSAGE_TYPE = "Message";

    private final DiagramElement connector;

    public ConnectorEnd(DiagramElement connector) {
        this.connector = connector;
    }

    public DiagramElement getConnector() {
        return connector;
    }

    /** 'a' where the end stands for a diagram element (its connector), else 0. */
    public char getKind() {
        return connector != null ? 'a' : 0;
    }

    /** True for a connector that draws a message. */
    public static boolean isMessage(DiagramElement element) {
        return element instanceof ControlFlowEdge && MESSAGE_TYPE.equals(element.getElementType());
    }
}
