package app.ui;

/**
 * Finds the links of a role for an element (CollaborationMessageLinkProvider: the messages of a
 * collaboration link end).
 */
public abstract class LinkProviderBase {

    /** The links of the role for the parent element; an empty list where it has none. */
    public abstract LinkList getLinks(String role, Object parent);

    /** Done on the links found before they are given back; the base leaves them in the order found. */
    protected void postProcess(LinkList links) {
    }
}
