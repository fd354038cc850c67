package app.ui;

/**
 * Is told the bounds given to the items of a layout, left to right.
 */
interface ExtentVisitor {

    /**
     * Gives the item's right edge, for a layout going left to right.
     */
    int getRightEdge(LayoutItem item);

    void setBounds(LayoutItem item, int x, int y, int width, int height);
}
