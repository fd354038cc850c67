package app.ui;

/**
 * A conversation node: the conversation link it belongs to ("conversationLink").
 */
public class ConversationModel extends GenericModelElement {

    public ConversationModel(ElementType2 elementType) {
        super(elementType);
    }

    public ModelElement2 getConversationLink() {
        // The value is read from the "conversationLink" property on every call and never cached.
        return getModelPropertyAsMetaModelElement("conversationLink");
    }
}
