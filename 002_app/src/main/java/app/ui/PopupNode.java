package app.ui;

/**
 * A node of a tree that a popup offers (PopupMenuOwner.createNodeMenu): its text, and the value it
 * stands for, as a PopupItem holds them.
 */
public class PopupNode extends PopupItem {

    /**
     * Holds the same text and value as an item. Only the type differs, and that routes a choice to
     * the node actions.
     */
    public PopupNode(String text, Object value) {
        super(text, value);
    }
}
