package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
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
            // Only diagram elements with bounds count; other contents are skipped.
            if (element instanceof DiagramElement && ((DiagramElement) element).getBounds() != null) {
                Rectangle bounds = ((DiagramElement) element).getBounds();
                // The first bounds are copied, so the running union is never an element's own
                // rectangle.
                content = content == null ? new Rectangle(bounds) : content.union(bounds);
            }
        }
        if (content == null) {
            return null;
        }
        // The size runs from the view's origin, so the space above and left of the content counts,
        // and the margin is added only right and below. Content at (30, 10) sized 100 by 50 gives
        // 150 by 80.
        return new Dimension(content.x + content.width + MARGIN,
                content.y + content.height + MARGIN);
    }

    /**
     * A picture of the options' diagram: the area its shapes and connectors take (where it has
     * none, a blank 1 by 1 picture), on a transparent background or a white one, antialiased or
     * not; options.clipBounds is set to that area, in the diagram's coordinates.
     */
    public Image render(RenderOptions options) {
        Rectangle content = null;
        for (Iterator i = options.diagram.getContents().iterator(); i.hasNext();) {
            Object element = i.next();
            if (element instanceof DiagramElement && ((DiagramElement) element).getBounds() != null) {
                Rectangle bounds = ((DiagramElement) element).getBounds();
                content = content == null ? new Rectangle(bounds) : content.union(bounds);
            }
        }
        // The caller's rectangle is reused and overwritten; one is made where none was given.
        if (options.clipBounds == null) {
            options.clipBounds = new Rectangle();
        }
        // BufferedImage needs positive dimensions, so an empty area gets a 1 by 1 picture and an
        // empty clip.
        if (content == null || content.width <= 0 || content.height <= 0) {
            options.clipBounds.setBounds(0, 0, 0, 0);
            return new BufferedImage(1, 1, options.transparent ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        }
        options.clipBounds.setBounds(content);
        // Unlike computeSize, the picture covers only the content area, not the room from the
        // origin.
        BufferedImage image = new BufferedImage(content.width, content.height,
                options.transparent ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        DiagramPanelBase pane = new DiagramPanelBase(options.diagram);
        Graphics2D g = image.createGraphics();
        try {
            // An RGB image starts black and an ARGB one fully transparent, so only the opaque case
            // is filled white.
            if (!options.transparent) {
                g.setColor(java.awt.Color.WHITE);
                g.fillRect(0, 0, content.width, content.height);
            }
            if (options.antialias) {
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            }
            pane.setOpaque(!options.transparent);
            // The pane is never shown, so it must be sized before it can print.
            pane.setSize(pane.getPreferredSize());
            // Moves the content's corner to the image's origin. Content at (30, 10) is drawn at
            // (0, 0).
            g.translate(-content.x, -content.y);
            pane.printAll(g);
        } finally {
            g.dispose();
            // The pane is disposed even when printing throws.
            pane.dispose();
        }
        return image;
    }
}
