package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * The component of an objective on a diagram: painted by its metrics (ObjectiveMetrics), with a
 * label below its body.
 */
public class ObjectiveElement extends Element2 implements SizedElement {

    private final FigureMetrics metrics;

    private LabelFigure label;

    public ObjectiveElement(Diagram2 diagram, FigureMetrics metrics) {
        super(diagram, new DiagramStyle(metrics.getTypeName()));
        this.metrics = metrics;
    }

    public LabelFigure getLabel() {
        return label;
    }

    public void setLabel(LabelFigure label) {
        this.label = label;
    }

    /** The height above the label; the whole height without one. */
    public double getBodyHeight() {
        // The min keeps the body within the element where the label sits lower, so height 80 with
        // label y 100 gives 80.
        return label == null ? getHeight() : Math.min(getHeight(), label.getY());
    }

    public boolean contains(int x, int y) {
        return metrics.containsPoint(x, y, this, false);
    }

    protected void paintComponent(Graphics g) {
        // Painting on a disposed copy keeps any changes the metrics make to the transform or color
        // off the caller's Graphics.
        Graphics2D g2d = (Graphics2D) g.create();
        try {
            metrics.paint(g2d, this);
        } finally {
            g2d.dispose();
        }
    }
}
