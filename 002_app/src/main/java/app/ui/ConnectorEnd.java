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

    /** True for a connector that draws a message. */
    public static boolean isMessage(DiagramElement element) {
        return element instanceof ControlFlowEdge && MESSAGE_TYPE.equals(element.getElementType());
    }
}
