package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

/**
 * A line drawn on a canvas: clicks fix its points, nearly straight and Shift-held segments come
 * out straight, the other button ends it.
 */
class MouseHandlerTest {

    private static MouseEvent release(DrawingCanvas canvas, int x, int y, int button, int modifiers) {
        return new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, 0, modifiers, x, y, 1, false, button);
    }

    @Test
    void clicksFixThePointsOfALineUntilTheOtherButtonEndsIt() {
        DrawingCanvas canvas = new DrawingCanvas();
        MouseHandler handler = new MouseHandler();
        handler.setCanvas(canvas);
        int left = InputEvent.BUTTON1_DOWN_MASK;

        handler.mouseReleased(release(canvas, 10, 10, MouseEvent.BUTTON1, left), null);
        assertTrue(handler.getLineBuilder().isDrawing());
        // a move follows the mouse, put on the last point's row while within the tolerance
        handler.mouseMoved(new MouseEvent(canvas, MouseEvent.MOUSE_MOVED, 0, 0, 50, 12, 0, false));
        assertEquals(10, handler.getLineBuilder().getCurrentPoint().getY());
        handler.mouseReleased(release(canvas, 50, 12, MouseEvent.BUTTON1, left), null);
        // with Shift the point keeps to the axis it lies furthest along from the line's first point
        handler.mouseReleased(release(canvas, 70, 40, MouseEvent.BUTTON1, left | InputEvent.SHIFT_DOWN_MASK), null);
        handler.mouseReleased(release(canvas, 90, 90, MouseEvent.BUTTON3, InputEvent.BUTTON3_DOWN_MASK), null);

        assertFalse(handler.getLineBuilder().isDrawing());
        Vertex[] points = handler.getLineBuilder().getPoints();
        assertEquals(3, points.length);
        assertEquals(50, points[1].getX());
        assertEquals(10, points[1].getY());
        assertEquals(70, points[2].getX());
        assertEquals(10, points[2].getY());
    }

    @Test
    void aPointReleasedOnAShapeIsPlacedWhereItLiesOnTheCanvas() {
        DrawingCanvas canvas = new DrawingCanvas();
        MouseHandler handler = new MouseHandler();
        handler.setCanvas(canvas);
        ShapeView shape = new ShapeView();
        shape.setBounds(40, 0, 60, 60);
        canvas.add(shape);
        // the canvas is shown, so that the line can be painted on it when it reaches the shape
        javax.swing.JFrame frame = new javax.swing.JFrame();
        frame.add(canvas);
        frame.pack();
        int left = InputEvent.BUTTON1_DOWN_MASK;

        handler.mouseReleased(release(canvas, 10, 10, MouseEvent.BUTTON1, left), null);
        // 12, 30 on the shape is 52, 30 on the canvas: far from the first point's column
        handler.mouseReleased(release(canvas, 12, 30, MouseEvent.BUTTON1, left), shape);
        frame.dispose();

        Vertex[] points = handler.getLineBuilder().getPoints();
        assertEquals(2, points.length);
        assertEquals(52, points[1].getX());
        assertEquals(30, points[1].getY());
    }
}
