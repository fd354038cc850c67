package app.ui;

/**
 * A time constraint shape: the message it constrains ("messageId", a connector's id).
 */
public class TimeConstraintModel extends ActivityNode {

    public TimeConstraintModel(String elementType) {
        super(elementType);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public TimeConstraintModel(ElementType2 type) {
        super(type);
    }

    /** The shape or connector of the diagram whose id the "messageId" property holds. */
    public DiagramElement getMessageId() {
        return findByProperty("messageId");
    }
}
