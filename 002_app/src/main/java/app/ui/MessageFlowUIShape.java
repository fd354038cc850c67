package app.ui;

/**
 * A shape of a message flow: the message flow shape it belongs to ("messageFlowUIModelId").
 */
public class MessageFlowUIShape extends ActivityNode {

    /**
     * Takes the element type by name for a new shape. The other constructor serves saved ones.
     */
    public MessageFlowUIShape(String elementType) {
        super(elementType);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public MessageFlowUIShape(ElementType2 type) {
        super(type);
    }

    /** The shape or connector of the diagram whose id the "messageFlowUIModelId" property holds. */
    public DiagramElement getUIModelId() {
        // Looked up on each call, so the result reflects the property's current id.
        return findByProperty("messageFlowUIModelId");
    }
}
