package app.ui;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;

/**
 * The component of a shape that shows its kind as a stereotype: the shape as a ShapeElement paints
 * it, with the kind's name (such as "<<Mission>>") across its top and the kind's icon at its top
 * right. Subclasses name the kind and its icon, and its place in the hierarchy of kinds (depth and
 * level).
 */
public abstract class StereotypeFigure extends ShapeComponent {

    protected StereotypeFigure(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }

    /** How deep the kind lies in the hierarchy of kinds; 0 at the top. */
    protected int getDepth() {
        return 0;
    }

    /** The level of the kind among those of its depth; 0 for the first. */
    protected int getLevel() {
        return 0;
    }

    /** The kind's name as the shape shows it over its caption. */
    protected abstract String getDisplayName();

    /** The kind's icon, or null for none. */
    protected abstract Icon getDisplayIcon();

    @Override
    protected void paintComponent(Graphics graphics) {
        super.paintComponent(graphics);
        DiagramElement element = getDiagramElement();
        // A hidden shape, or one without a diagram element, gets only the base painting.
        if (element == null || isHidden()) {
            return;
        }
        // Drawn on a copy, so the hint, font and color set here don't reach later painting; the
        // copy is disposed in finally even where painting fails.
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            int top = 2;
            Icon icon = getDisplayIcon();
            if (icon != null) {
                // The icon sits 4 pixels in from the right and top edges: a width of 100 and a
                // 16-pixel icon put it at x 84.
                icon.paintIcon(this, g, getWidth() - icon.getIconWidth() - 4, 4);
            }
            Font font = element.getFont() != null ? element.getFont() : getFont();
            if (font != null) {
                // The font follows the diagram's scale: 10 points at scale 1.5 draw at 15.
                g.setFont(font.deriveFont((float) (font.getSize2D() * getScale())));
                FontMetrics metrics = g.getFontMetrics();
                String name = getDisplayName();
                g.setColor(element.getLine());
                // Centered across the width; the baseline lies one ascent below top, so the text's
                // top is 2 pixels down.
                g.drawString(name, (getWidth() - metrics.stringWidth(name)) / 2, top + metrics.getAscent());
            }
        } finally {
            g.dispose();
        }
    }
}
