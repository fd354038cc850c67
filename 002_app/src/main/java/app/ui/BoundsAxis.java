package app.ui;

import java.awt.Component;
import java.awt.Dimension;

/**
 * The bounds strategy of a ShapeLayoutManager: the sizes and places of components and dimensions
 * along its axis, and how it sets a component's bounds.
 */
public interface BoundsAxis {

    int getWidth(Component component);

    int dimensionWidth(Dimension dimension);

    int getHeight(Component component);

    int getY(Component component);

    int getX(Component component);

    /**
     * The four numbers are the bounds in this axis's order, the counterpart of the getters above.
     */
    void setBoundsFlags(BaseComponent component, int first, int second, int third, int fourth, boolean updateElement, boolean relayout);
}
