package app.ui;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * Getter and setter methods for styles including bounds, colors and text.
 */
public interface ShapeStyle2 extends StyledElement, BoundsHolder, ColorHolder, TextHolder, StyleSource {
    /**
     * Copies style values from the given source into this one.
     */
    void copyFrom(ShapeStyle2 source);

    /**
     * Whether the shape's interior is filled.
     */
    boolean isFilled();

    /**
     * Whether the shape is drawn with a border.
     */
    boolean isBordered();

    void setFilled(boolean filled);

    void setBordered(boolean bordered);

    void setBounds(Rectangle bounds);

    void setFillColor(Color color);

    void setLineColor(Color color);

    void setText(String text);

    String getText();
}
