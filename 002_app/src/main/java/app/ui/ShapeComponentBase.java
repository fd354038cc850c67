package app.ui;

import java.awt.Color;

import javax.swing.JComponent;

/**
 * A component painted for a diagram element (ShadowPaintComponent paints a connector's frame): the
 * element, whether it is flagged, and the colour to paint in. Not the BaseShape of the shape
 * exporters (BaseShapeXmlExporter), a diagram element.
 */
public class ShapeComponentBase extends JComponent {

    private static final long serialVersionUID = 1L;

    protected DiagramElement element;

    protected boolean flagged;

    /**
     * Painted in gray until setColor gives another colour.
     */
    protected Color color = Color.GRAY;

    public ShapeComponentBase() {
    }

    public void setElement(DiagramElement element) {
        this.element = element;
        // Each setter repaints, so the change shows without the caller asking for a paint.
        repaint();
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
        repaint();
    }

    public void setColor(Color color) {
        this.color = color;
        repaint();
    }
}
