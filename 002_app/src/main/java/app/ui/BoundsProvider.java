package app.ui;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * The owner of a shape made of two parts (such as a heading and a body), which it lays out in a
 * component of the given size.
 */
public interface BoundsProvider extends ShapeOwner {

    /** The bounds of the main part in a component of the size. */
    Rectangle computePrimaryBounds(Dimension size);

    /** The bounds of the second part in a component of the size. */
    Rectangle computeSecondaryBounds(Dimension size);
}
