package app.ui;

import java.awt.Component;
import java.awt.Point;

/**
 * The direction a ShapeLayoutManager grows a layout shape in (downward or upward): where new sections
 * go, which edge leads, and how sections are moved, sized and marked active, each as one undo step.
 */
public interface ShapeLayoutAxis {

    /**
     * Layout code reads and writes places through these methods rather than the components
     * directly, so the same code serves a downward and an upward stack.
     */
    Point newPoint(int x, int y);

    int inset();

    void setSize(Component component, int width, int height);

    int startOffset(int size);

    int insertionIndex(int index);

    void setActive(LayoutShape shape, boolean active);

    int directedOffset(int offset);

    boolean isBeyond(int edge, Component component);

    int insertionIndexOf(LayoutShape shape);

    int getX(Component component);

    int getY(Component component);

    int getWidth(Component component);

    int getHeight(Component component);

    void moveBy(MovableShape movable, int dx, int dy);

    boolean isEndIndex(int index, LayoutShape shape);

    void setBounds(BaseComponent component, int x, int y, int width, int height);

    void setPosition(Element2 element, int x, int y);

    int getEdge(Component component);
}
