package app.ui;

import java.awt.Component;

/**
 * The location strategy of a ShapeLayoutManager: where it puts a component along its axis and which
 * index ends a list.
 */
public interface LocationAxis {

    /**
     * Placing and reading components go through the strategy, so the layout code need not know
     * which axis it runs along.
     */
    void setLocation(Component component, int first, int second);

    boolean isLast(int index, int count);

    int getY(Component component);

    int getX(Component component);

    int identity(int value);

    int getHeight(Component component);

    int firstIndex(int first, int second);
}
