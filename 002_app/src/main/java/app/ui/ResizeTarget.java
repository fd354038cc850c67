package app.ui;

/**
 * What follows the size of a diagram tree (DiagramView4): a TreeResizeListener on the tree tells
 * it, once the layout pass that resized the tree is done (TreeResizeTask).
 */
public interface ResizeTarget {

    /**
     * Called after layout has finished, so the tree's size read here is already the new one.
     */
    void treeResized();
}
