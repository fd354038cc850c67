package app.ui;

import java.awt.Rectangle;

/** The model of a compare diagram: the areas of its left and right side (model units). */
public class CompareDiagram {

    private final Rectangle leftArea = new Rectangle();

    private final Rectangle rightArea = new Rectangle();

    public Rectangle getLeftArea() {
        // The live rectangle, not a copy: a change to it changes the area.
        return leftArea;
    }

    public Rectangle getRightArea() {
        return rightArea;
    }
}
