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
        return findByProperty("messageFlowUIModelId");
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The addresses of the models the message carries ("addresses", comma-separated); null where it is not set. */
    public String[] getAddresses() {
        String value = getProperty("addresses");
        return value == null || value.length() == 0 ? null : value.split(",");
    }

    public void setAddresses(String[] values) {
        StringBuilder value = new StringBuilder();
        for (int i = 0; values != null && i < values.length; i++) {
            value.append(i > 0 ? "," : "").append(values[i]);
        }
        setProperty("addresses", values == null ? null : value.toString());
    }
}
