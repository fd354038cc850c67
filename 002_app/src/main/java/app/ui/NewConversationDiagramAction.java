package app.ui;

/**
 * File › New Diagram › Conversation Diagram.
 */
public class NewConversationDiagramAction extends DiagramTypeAction {

    public NewConversationDiagramAction() {
        super("ConversationDiagram", ProductFeatures.CONVERSATION_DIAGRAM, "New Conversation Diagram", 'C', null);
    }
}
