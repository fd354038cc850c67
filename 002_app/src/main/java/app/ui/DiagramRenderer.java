package app.ui;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Iterator;

/**
 * Measures a diagram as its view paints it: the room its shapes and connectors take from the
 * view's origin, with the view's margin.
 */
public class DiagramRenderer {

    /** The room the view leaves beyond the shapes (that of DiagramPanelBase). */
    private static final int MARGIN = 20;

    /** The size of the diagram's picture; null for a diagram without shapes. */
    public Dimension computeSize(Diagram2 diagram) {
        Rectangle content = null;
        for (Iterator i = diagram.getContents().iterator(); i.hasNext();) {
            Object element = i.next();
            if (element instanceof DiagramElement && ((DiagramElement) element).getBounds() != null) {
                Rectangle bounds = ((DiagramElement) element).getBounds();
                content = content == null ? new Rectangle(bounds) : content.union(bounds);
            }
        }
        if (content == null) {
            return null;
        }
        return new Dimension(content.x + content.width + MARGIN,
                content.y + content.height + MARGIN);
    }
}
