package app.ui;

import java.awt.LayoutManager;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/**
 * A pane that draws a diagram and takes the mouse and the keyboard itself: presses
 * (MousePressHandler) and drags (DragMotionHandler) reach it through handleInput, key presses
 * (KeyPressHandler) through handleKeyInput, and its subclass handles them.
 */
public abstract class DiagramCanvas extends JPanel {

    protected DiagramCanvas(LayoutManager layout) {
        super(layout);
    }

    /** Hands a press or a drag on the canvas to its own handling. */
    static void handleInput(DiagramCanvas canvas, MouseEvent event) {
        canvas.mouseInput(event);
    }

    /** Hands a key press on the canvas to its own key handling. */
    static void handleKeyInput(DiagramCanvas canvas, KeyEvent event) {
        canvas.keyInput(event);
    }

    /** Handles a press or a drag (MOUSE_PRESSED, MOUSE_DRAGGED) on the canvas. */
    protected abstract void mouseInput(MouseEvent event);

    /** Handles a key press on the canvas. */
    protected abstract void keyInput(KeyEvent event);
}
