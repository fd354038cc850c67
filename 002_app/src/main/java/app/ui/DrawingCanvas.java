package app.ui;

import javax.swing.JPanel;

/**
 * The canvas a line-drawing tool draws on (LineDrawingHandler): the shapes lie on it as
 * components, painted at its scale, and its geometry places the points of a line.
 */
public class DrawingCanvas extends JPanel {

    private double scale = 1;
    private final CanvasGeometry geometry = new CanvasGeometry();

    public DrawingCanvas() {
        // With a null layout the shapes stay where their own bounds put them; no layout manager
        // moves them.
        super(null);
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
        // Repaints so that the shapes are drawn at the new scale. The value is stored as given.
        repaint();
    }

    public CanvasGeometry getGeometry() {
        return geometry;
    }
}
