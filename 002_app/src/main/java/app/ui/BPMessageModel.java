package app.ui;

/**
 * A message shape: the message flow shape it is on ("messageFlowUIModelId").
 */
public class BPMessageModel extends ActivityNode {

    public BPMessageModel(String elementType) {
        super(elementType);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public BPMessageModel(ElementType2 type) {
        super(type);
    }

    /** The shape or connector of the diagram whose id the "messageFlowUIModelId" property holds. */
    public DiagramElement getMessageFlowUIModelId() {
        // The property holds an id; the element is looked up from it on each call.
        return findByProperty("messageFlowUIModelId");
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The addresses of the models the message carries ("addresses", comma-separated); null where it is not set. */
    public String[] getAddresses() {
        // Null rather than an empty array where unset, so callers have to check.
        return getListProperty("addresses");
    }

    public void setAddresses(String[] values) {
        // Written as one list property, which getAddresses reads back.
        setListProperty("addresses", values);
    }
}
