/*
 * A shape view that is always resizable and takes its primary and secondary bounds from the
 * shape's owner when that owner is a BoundsProvider, passing in the current size. Otherwise both
 * methods fall back to the view's own bounds.
 */
package app.ui;

import java.awt.Rectangle;

public class ResizableShapeView extends ShapeView {

    public ResizableShapeView(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }

    @Override
    public boolean isResizable() {
        return true;
    }

    @Override
    protected Rectangle getPrimaryBounds() {
        // Both conditions must hold, an OwnedShapeUI and an owner that is a BoundsProvider, or the
        // plain bounds are returned.
        ShapeUI ui = getShapeUI();
        if (ui instanceof OwnedShapeUI) {
            ShapeOwner owner = ((OwnedShapeUI) ui).getOwner();
            if (owner instanceof BoundsProvider) {
                return ((BoundsProvider) owner).computePrimaryBounds(getSize());
            }
        }
        return getBounds();
    }

    @Override
    protected Rectangle getSecondaryBounds() {
        ShapeUI ui = getShapeUI();
        if (ui instanceof OwnedShapeUI) {
            ShapeOwner owner = ((OwnedShapeUI) ui).getOwner();
            if (owner instanceof BoundsProvider) {
                return ((BoundsProvider) owner).computeSecondaryBounds(getSize());
            }
        }
        return getBounds();
    }

}
