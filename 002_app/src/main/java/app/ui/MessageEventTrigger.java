package app.ui;

/**
 * The message trigger of an event ("BPMessageTrigger"): the message it waits for, and its implementation.
 */
public class MessageEventTrigger extends GenericModelElement {

    public MessageEventTrigger(ElementType2 elementType) {
        super(elementType);
    }

    public BPMessageElement getMessage() {
        // Reads the "message" property. The cast fails if the property holds another kind of
        // element.
        return (BPMessageElement) getModelPropertyAsMetaModelElement("message");
    }

    public void setMessage(BPMessageElement message) {
        setModelPropertyAsMetaModelElement("message", message);
    }
}
