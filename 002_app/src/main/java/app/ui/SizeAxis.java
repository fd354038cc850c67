package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * The size strategy of a ShapeLayoutManager: the gaps and units it spaces sections by and the sizes
 * it reads and sets along its axis.
 */
public interface SizeAxis {

    void setHeight(Dimension dimension, int height);

    int getRectY(Rectangle bounds);

    int getY(Component component);

    int secondIndex(int first, int second);

    int spacing();

    int unit();

    int doubleUnit();

    int getHeight(Component component);

    int dimensionHeight(Dimension dimension);

    int zero(int value);

    int getWidth(Component component);

    void moveTo(Element2 element, int x, int y);
}
