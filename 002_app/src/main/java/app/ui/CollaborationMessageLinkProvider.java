/*
 * Collects the messages attached to a collaboration link end. A message-target end contributes its
 * lifeline's CollaborationMessageTo children, and a message-source end contributes its
 * CollaborationMessageFrom children. Target is checked first, so it wins when both hold. The list
 * is post-processed and returned even when empty, so getLinks never returns null.
 */
package app.ui;

import java.util.Iterator;

public class CollaborationMessageLinkProvider extends LinkProviderBase {
    public CollaborationMessageLinkProvider() {
    }

    public LinkList getLinks(String role, Object parent) {
        MessageLinkList result = new MessageLinkList();
        if (parent instanceof ModelElement2) {
            ModelElement2 metaElement = (ModelElement2) parent;
            if (metaElement != null) {
                // Only RelationshipEnd2 parents whose model type is CollaborationLinkEnd are
                // looked at; any other parent gives an empty list.
                if (metaElement instanceof RelationshipEnd2 && metaElement.getModelType().equals("CollaborationLinkEnd")) {
                    RelationshipEnd2 targetClient = (RelationshipEnd2)metaElement;
                    if (targetClient.isMessageTarget()) {
                        addMessagesTo(targetClient, result);
                    } else if (targetClient.isMessageSource()) {
                        addMessagesFrom(targetClient, result);
                    }
                }
            }
        }
        postProcess(result);
        return result;
    }

    public void addMessagesFrom(RelationshipEnd2 linkEnd, MessageLinkList result) {
        if (linkEnd == null) {
            return;
        }
        // The link end must have an actor node here, since the lifeline is used without a check.
        ActorNode lifeline = linkEnd.getActorNode();

        lifeline.childrenCount("CollaborationMessageFrom");
        Iterator messagesFrom = lifeline.childIterator("CollaborationMessageFrom");
        // A null iterator means there are no messages of that kind, and result is left unchanged.
        if (messagesFrom == null) {
            return;
        }
        while (messagesFrom.hasNext()) {
            Object messageFrom = messagesFrom.next();
            result.add(messageFrom);
        }
    }

    public void addMessagesTo(RelationshipEnd2 linkEnd, MessageLinkList result) {
        if (linkEnd == null) {
            return;
        }
        // Same steps as addMessagesFrom, but it reads the incoming message children.
        ActorNode lifeline = linkEnd.getActorNode();

        lifeline.childrenCount("CollaborationMessageTo");
        Iterator messagesTo = lifeline.childIterator("CollaborationMessageTo");
        if (messagesTo == null) {
            return;
        }
        while (messagesTo.hasNext()) {
            Object messageTo = messagesTo.next();
            result.add(messageTo);
        }
    }
}
