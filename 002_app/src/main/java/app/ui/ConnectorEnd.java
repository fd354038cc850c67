package app.ui;

/**
 * A message of an interaction diagram as its delete action takes it (DeleteMessageAction): the
 * connector that draws it. Also a stored end as the id generators take it (IdGeneratorBase): the
 * address of the element, its aggregation, multiplicity and direction codes and its fields' kinds.
 */
public class ConnectorEnd {

    /** The connectors' element type of messages. */
    public static final String MESSAGE_TYPE = "Message";

    private final DiagramElement connector;

    public ConnectorEnd(DiagramElement connector) {
        this.connector = connector;
    }

    private String address;
    /**
     * 'N' by default, so a message's end has no aggregation; multiplicity and direction start as
     * char 0.
     */
    private char aggregation = 'N';
    private char multiplicity;
    private char direction;
    private final FieldInfo.Table fields = new FieldInfo.Table();

    /** The stored end of the element at the address, with its aggregation, multiplicity and direction codes. */
    public ConnectorEnd(String address, char aggregation, char multiplicity, char direction) {
        // No connector, so getKind gives 0 for a stored end.
        this((DiagramElement) null);
        this.address = address;
        this.aggregation = aggregation;
        this.multiplicity = multiplicity;
        this.direction = direction;
    }

    /** The element's address; null for a message's end. */
    public String getAddress() {
        return address;
    }

    /** The key the element's entry is counted under: its id, the last of its address. */
    public String getValue() {
        // Null for a message's end, which has no address.
        return address == null ? null : AddressCodec.keyOf(address);
    }

    /** 'N' for none, 'D' where the end owns the element. */
    public char getAggregation() {
        return aggregation;
    }

    public char getMultiplicity() {
        return multiplicity;
    }

    public char getDirection() {
        return direction;
    }

    /** The kinds of the element's fields by name. */
    public FieldInfo.Table getFields() {
        return fields;
    }

    public DiagramElement getConnector() {
        return connector;
    }

    /** 'a' where the end stands for a diagram element (its connector), else 0. */
    public char getKind() {
        // The char 0 stands for no kind.
        return connector != null ? 'a' : 0;
    }

    /** True for a connector that draws a message. */
    public static boolean isMessage(DiagramElement element) {
        // Both must hold: a connector of another type, or a "Message" element that is no
        // ControlFlowEdge, is not a message. Null gives false.
        return element instanceof ControlFlowEdge && MESSAGE_TYPE.equals(element.getElementType());
    }
}
