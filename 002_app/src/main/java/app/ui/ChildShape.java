package app.ui;

/** A shape whose children its host sizes (ShapeHelper.resizeChild); it is a shape's component. */
public interface ChildShape {

    /**
     * Called by the host when it resizes this child.
     */
    void setSize(java.awt.Dimension size);
}
