package app.ui;

/** A tree node the user may or may not pick. */
public interface SelectableNode {

    /**
     * False means the user may not pick this node.
     */
    boolean isSelectable();

    void setSelectable(boolean selectable);
}
