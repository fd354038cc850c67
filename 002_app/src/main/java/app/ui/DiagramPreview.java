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
        // Routes through the owning panel only when it holds another diagram; a null with the
        // preview box unticked clears here directly.
        if (owner != null && PreviewPanel.getElement(owner) != diagram
                && (diagram != null || PreviewPanel.getPreviewCheckBox(owner).isSelected())) {
            // through the preview panel, which shows its size and asks this canvas back
            owner.setModelElement(diagram);
            return;
        }
        // The old view is disposed before it is replaced.
        if (view != null) {
            view.dispose();
        }
        view = diagram == null ? null : new DiagramPanelBase(diagram);
        if (view != null) {
            view.setEditable(false);
            // The view is never placed in a container, so it is sized here for print to lay it
            // out.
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
        // A zero-size view would make scale() divide by zero.
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        // A copy, so the scale does not carry over to the caller's graphics.
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            double scale = scale();
            g.scale(scale, scale);
            view.print(g);
        } finally {
            g.dispose();
        }
    }

    // ---- the canvas of a PreviewPanel (PreviewScrollPane) ----

    private PreviewPanel owner;
    private boolean actualSize;

    /** The preview panel whose canvas this is: a diagram to show goes through it. */
    void setOwner(PreviewPanel owner) {
        this.owner = owner;
    }

    /** Shows the diagram in its actual dimensions (the canvas as large as it) or shrunk to fit. */
    public void setActualSize(boolean actualSize) {
        this.actualSize = actualSize;
        // The preferred size depends on actualSize, so the layout is redone.
        revalidate();
        repaint();
    }

    @Override
    public Dimension getPreferredSize() {
        if (actualSize && view != null) {
            return view.getPreferredSize();
        }
        return super.getPreferredSize();
    }

    /** The scale the diagram is painted at. */
    private double scale() {
        if (actualSize) {
            return 1;
        }
        // A 520 by 300 view on a 260 by 200 canvas gives min(1, 0.5, 0.67) = 0.5. A 100 by 100
        // view gives 1, so it is never enlarged.
        return Math.min(1, Math.min(getWidth() / (double) view.getWidth(), getHeight() / (double) view.getHeight()));
    }

    /** The shape or connector painted at the point of the canvas, or null. */
    public DiagramElement elementAt(java.awt.Point point) {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        double scale = scale();
        // Maps the canvas point to view coordinates. At scale 0.5, (50, 40) becomes (100, 80).
        return view.elementAt(new java.awt.Point((int) (point.x / scale), (int) (point.y / scale)));
    }
}
