package app.ui;

/**
 * The messages of a collaboration link that CollaborationMessageLinkProvider finds for one of its
 * ends.
 */
public class MessageLinkList extends LinkList {

    /**
     * Adds nothing to LinkList. The separate type marks which links the list holds.
     */
    private static final long serialVersionUID = 1L;
}
