package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

/**
 * Shows a diagram small: as its view paints it, shrunk to fit (never enlarged).
 */
public class DiagramPreview extends JComponent {

    private static final long serialVersionUID = 1L;
    private DiagramPanelBase view;

    public DiagramPreview() {
        setPreferredSize(new Dimension(260, 200));
        setOpaque(true);
    }

    /** Shows the diagram; none for null. */
    public void showDiagram(Diagram2 diagram) {
        if (view != null) {
            view.dispose();
        }
        view = diagram == null ? null : new DiagramPanelBase(diagram);
        if (view != null) {
            view.setEditable(false);
            view.setSize(view.getPreferredSize());
        }
        repaint();
    }

    /** The diagram shown, or null. */
    public Diagram2 getDiagram() {
        return view == null ? null : view.getModel();
    }

    @Override
    protected void paintComponent(Graphics graphics) {
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, getWidth(), getHeight());
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            double scale = Math.min(1, Math.min(getWidth() / (double) view.getWidth(), getHeight() / (double) view.getHeight()));
            g.scale(scale, scale);
            view.paint(g);
        } finally {
            g.dispose();
        }
    }
}
