package app.ui;

import java.awt.Component;

/**
 * The list strategy of a ShapeLayoutManager: how it steps through a list of sections and reads and sets
 * their places along its axis.
 */
public interface ListLayoutAxis {

    boolean hasNext(int index, int count);

    int next(int index);

    int previous(int index);

    int zero(int value);

    /**
     * Position and size are read through the strategy, so the layout code stays the same along
     * either axis.
     */
    int getX(Component component);

    int getY(Component component);

    int getWidth(Component component);

    int getHeight(Component component);

    void applyFlags(Element2 element, int first, int second, boolean flag, boolean flag1, boolean flag2, boolean flag3, boolean flag4);

    void setPosition(Element2 element, int first, int second);
}
