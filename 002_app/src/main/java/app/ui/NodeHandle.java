package app.ui;

/**
 * The handle of a node of a tree of models: refresh has the node read its children again when
 * they are next shown.
 */
public interface NodeHandle extends Handle {

    /**
     * Nothing is read when this is called; the children are read only when they are next shown.
     */
    void refresh();
}
