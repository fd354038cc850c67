package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

/**
 * The figure of a label being edited on a diagram: the renderer's figure with the label's id, the
 * data it shows and the label's model. As a component it lies at the figure's bounds.
 */
public class LabelFigure extends JComponent implements Figure {

    private static final long serialVersionUID = 1L;
    private final Figure figure;
    private final String id;
    private final Object data;
    private final LabelModel label;

    public LabelFigure(Figure figure, String id, Object data, LabelModel label) {
        this.figure = figure;
        this.id = id;
        this.data = data;
        this.label = label;
        setBounds(figure.getBounds());
    }

    public String getId() {
        return id;
    }

    public Object getData() {
        return data;
    }

    public LabelModel getLabel() {
        return label;
    }

    /** Paints the renderer's figure, in view coordinates. */
    public void paint(Graphics2D g) {
        figure.paint(g);
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D copy = (Graphics2D) g.create();
        try {
            copy.translate(-getX(), -getY());
            figure.paint(copy);
        } finally {
            copy.dispose();
        }
    }
}
