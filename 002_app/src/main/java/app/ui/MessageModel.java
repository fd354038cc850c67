package app.ui;

/**
 * A message of a sequence diagram: the activations it runs from and to (shapes, by id).
 */
public class MessageModel extends ControlFlowEdge {

    /**
     * Takes the element type by name for a new message. The other constructor serves saved ones.
     */
    public MessageModel(String elementType) {
        super(elementType);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public MessageModel(ElementType2 type) {
        super(type);
    }

    /** The shape or connector of the diagram whose id the "fromActivation" property holds. */
    public DiagramElement getFromActivation() {
        // The property holds an id, not the shape, so the shape is looked up on each call.
        return findByProperty("fromActivation");
    }

    /** The shape or connector of the diagram whose id the "toActivation" property holds. */
    public DiagramElement getToActivation() {
        return findByProperty("toActivation");
    }
}
