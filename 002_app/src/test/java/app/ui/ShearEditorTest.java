package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

/**
 * Dragging a shear editor's side handle scales the element about the pivot (its centre), live and
 * then once through the callback; dragging the pivot only moves the element's locator.
 */
class ShearEditorTest {

    /** A rectangle with a transform: a graphic element of the test's own. */
    static class Rect implements GraphicElement {
        /**
         * A 100 by 50 rectangle at the origin, so the centre pivot is at (50, 25).
         */
        final Rectangle2D shape = new Rectangle2D.Double(0, 0, 100, 50);
        AffineTransform transform = new AffineTransform();
        FigureLocator locator;

        /**
         * Bounds are taken from the transformed outline, so every applied transform shows here.
         */
        public Bounds getModelBounds() {
            return new RectBounds(getOutline(1.0).getBounds2D());
        }

        public FigureLocator getLocator() {
            return locator;
        }

        public Shape getOutline(double scale) {
            return transform.createTransformedShape(shape);
        }

        public void transform(AffineTransform t) {
            // preConcatenate applies t after the current transform, so successive drags compose in
            // order.
            transform.preConcatenate(t);
        }

        public void setTransform(AffineTransform t) {
            // A copy, so later changes to t do not reach the element.
            transform = new AffineTransform(t);
        }

        public boolean isTransformable() {
            return true;
        }
    }

    @Test
    void aSideHandleScalesAboutThePivotAndThePivotMovesTheLocator() {
        Rect rect = new Rect();
        ShearEditor editor = new ShearEditor(() -> null, rect);
        PointHandle[] handles = editor.getHandles().getHandles();
        PointHandle pivot = handles[0];
        PointHandle south = handles[4];
        // Handle 0 is the pivot at the centre; handle 4 is mid right edge at (100, 25).
        assertEquals(new Point2D.Double(50, 25), pivot.getLocation());
        assertEquals(new Point2D.Double(100, 25), south.getLocation());

        final AffineTransform[] committed = new AffineTransform[1];
        final double[] moved = new double[4];
        TransformCallback callback = new TransformCallback() {
            public void locatorMoved(GraphicElement element, double oldX, double oldY, double newX, double newY) {
                moved[0] = oldX;
                moved[1] = oldY;
                moved[2] = newX;
                moved[3] = newY;
            }

            public void commitTransform(GraphicElement element, AffineTransform transform) {
                committed[0] = transform;
            }
        };

        editor.onMousePressed(south, 100, 25);
        // Dragging from x 100 to 150 with the pivot at x 50 takes the distance from 50 to 100, a
        // scale of 2 about x 50: x 0..100 becomes -50..150.
        editor.onMouseDragged(south, 150, 25, 0, true);
        // Handles are hidden during the drag and shown again on release.
        assertFalse(editor.getHandles().isVisible());
        assertEquals(new Rectangle2D.Double(-50, 0, 200, 50), RectBounds.toRectangle(rect.getModelBounds()));
        editor.onMouseReleased(south, 150, 25);
        assertTrue(editor.getHandles().isVisible());
        // The committed transform is scale 2 about x 50: translate 50 - 2 * 50 = -50.
        editor.finishTransform(callback, south);
        assertEquals(2.0, committed[0].getScaleX(), 1e-9);
        assertEquals(-50.0, committed[0].getTranslateX(), 1e-9);

        // Moving the pivot does not transform the element; only its locator moves, from (50, 25)
        // to (60, 30).
        rect.locator = new FigureLocator(50, 25);
        pivot.setLocation(60, 30);
        editor.finishTransform(callback, pivot);
        assertEquals(60, rect.locator.getX(), 1e-9);
        // The callback receives the old x 50 and the new y 30.
        assertEquals(50, moved[0], 1e-9);
        assertEquals(30, moved[3], 1e-9);
        assertSame(rect, editor.getModelComponent());
    }

    @Test
    void aSideHandleOnThePivotsColumnLeavesTheElementWhole() {
        Rect rect = new Rect();
        ShearEditor editor = new ShearEditor(() -> null, rect);
        PointHandle[] handles = editor.getHandles().getHandles();
        PointHandle south = handles[4];
        // With the pivot on the handle's column the start distance is 0, so no scale is applied
        // and the rectangle stays 0, 0, 100, 50.
        handles[0].setLocation(100, 25);

        editor.onMousePressed(south, 100, 25);
        editor.onMouseDragged(south, 150, 25, 0, true);
        assertEquals(new Rectangle2D.Double(0, 0, 100, 50), RectBounds.toRectangle(rect.getModelBounds()));
    }
}
