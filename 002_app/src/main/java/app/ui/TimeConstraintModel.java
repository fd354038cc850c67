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
        // This returns the element the id points to, not the id.
        return findByProperty("messageId");
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The addresses of the models the constraint constrains ("addresses", comma-separated); null where it is not set. */
    public String[] getAddresses() {
        return getListProperty("addresses");
    }

    public void setAddresses(String[] values) {
        setListProperty("addresses", values);
    }
}
