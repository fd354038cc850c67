package app.ui;

/**
 * A message flow of a business process ("BPMessageFlow"): from one flow element to another,
 * carrying a message (BPMessageElement) where one is given.
 */
public class MessageFlow extends GenericModelElement {

    /**
     * These three are held only in this object, not in the model properties that the embedded view
     * getters read.
     */
    private FlowElement sourceRef;
    private FlowElement targetRef;
    private BPMessageElement message;

    public MessageFlow(ElementType2 elementType) {
        super(elementType);
    }

    public FlowElement getSourceRef() {
        return sourceRef;
    }

    public void setSourceRef(FlowElement sourceRef) {
        this.sourceRef = sourceRef;
    }

    public FlowElement getTargetRef() {
        return targetRef;
    }

    public void setTargetRef(FlowElement targetRef) {
        this.targetRef = targetRef;
    }

    public BPMessageElement getMessage() {
        return message;
    }

    public void setMessage(BPMessageElement message) {
        this.message = message;
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    private String[] senders;

    /**
     * May be null until set. The array is stored as given, not copied, so later changes to it show
     * here.
     */
    public String[] getSenders() {
        return senders;
    }

    public void setSenders(String[] senders) {
        this.senders = senders;
    }

    private String[] receivers;

    public String[] getReceivers() {
        return receivers;
    }

    public void setReceivers(String[] receivers) {
        this.receivers = receivers;
    }

    public ModelElement2 getFromEmbeddedViewId() {
        // Both embedded view ends are read from model properties on each call, unlike the fields
        // above.
        return getModelPropertyAsMetaModelElement("fromEmbeddedProcessElementViewId");
    }

    public ModelElement2 getToEmbeddedViewId() {
        return getModelPropertyAsMetaModelElement("toEmbeddedProcessElementViewId");
    }
}
