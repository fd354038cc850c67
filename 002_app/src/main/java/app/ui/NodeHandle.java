package app.ui;

/**
 * The handle of a node that shows a model entry; refresh tells the node's views to show it again.
 */
public interface NodeHandle extends Handle {

    void refresh();
}
