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

    /**
     * Set only by the second constructor. A canvas made with a layout has no context and no
     * diagram, and is not editable.
     */
    private CanvasContext canvasContext;
    private boolean canvasEditable;
    private Diagram2 canvasDiagram;

    /** A canvas of the diagram where the context shows it (ExpandedDiagramCanvas: inside a shape). */
    protected DiagramCanvas(CanvasContext context, boolean editable, Diagram2 diagram) {
        // A null layout means children keep the bounds they are given, so anything placed on the
        // canvas is positioned by hand.
        super(null);
        this.canvasContext = context;
        this.canvasEditable = editable;
        this.canvasDiagram = diagram;
        // Not opaque, so what lies beneath, such as the shape it sits in, shows through wherever
        // the canvas draws nothing.
        setOpaque(false);
    }

    public CanvasContext getCanvasContext() {
        return canvasContext;
    }

    /** The diagram the canvas was made for (its constructor's), or null. */
    public Diagram2 getCanvasDiagram() {
        return canvasDiagram;
    }

    public boolean isCanvasEditable() {
        return canvasEditable;
    }

    /** Lays out what lies on the canvas again; subclasses bring their own state up to date after it. */
    public void validateCanvas() {
        validate();
    }

    /** Hands a press or a drag on the canvas to its own handling. */
    static void handleInput(DiagramCanvas canvas, MouseEvent event) {
        canvas.mouseInput(event);
    }

    /** Hands a key press on the canvas to its own key handling. */
    static void handleKeyInput(DiagramCanvas canvas, KeyEvent event) {
        canvas.keyInput(event);
    }

    /** Handles a press or a drag (MOUSE_PRESSED, MOUSE_DRAGGED) on the canvas; a canvas that only shows takes none. */
    protected void mouseInput(MouseEvent event) {
    }

    /** Handles a key press on the canvas; a canvas that only shows takes none. */
    protected void keyInput(KeyEvent event) {
    }
}
