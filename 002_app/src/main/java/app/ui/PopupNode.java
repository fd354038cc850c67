package app.ui;

/**
 * A node of a tree that a popup offers (PopupMenuOwner.createNodeMenu): its text, and the value it
 * stands for.
 */
public class PopupNode {

    private final String text;
    private final Object value;

    public PopupNode(String text, Object value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public Object getValue() {
        return value;
    }

    public String toString() {
        return text;
    }
}
