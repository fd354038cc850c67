package app.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * The compartment of a figure (CompartmentFigure): the names of the attributes of the shape's
 * model element, one a line under a line across the top, drawn at the figure's zoom.
 */
public class CompartmentPanel extends JPanel {
    /** The room around the names, in model units. */
    static final int MARGIN = 3;

    private final FigureHandler handler;
    private final List<String> lines = new ArrayList<String>();
    private double scale = 1;
    private boolean selected;

    public CompartmentPanel(FigureHandler handler) {
        this.handler = handler;
        setOpaque(false);
        setLayout(null);
    }

    /** Takes the attributes of the shape's model element. */
    public void updateFigure(ActivityNode node) {
        lines.clear();
        // With no node or no element the list stays empty, so the compartment has no size.
        ModelElement2 element = node == null ? null : node.getModelElement();
        ModelElement2[] children = element == null ? new ModelElement2[0] : element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            // Only attributes are listed; other children are skipped.
            if (children[i] instanceof AttributeModel) {
                String name = children[i].getName();
                // An unnamed attribute still takes a line, as an empty one.
                lines.add(name == null ? "" : name);
            }
        }
        repaint();
    }

    public void setScale(double scale) {
        this.scale = scale;
        repaint();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        repaint();
    }

    /** The size the names take, in model units; no height without names. */
    public Dimension getCompartmentSize() {
        // Nothing to show: zero size, not just the margins.
        if (lines.isEmpty()) {
            return new Dimension(0, 0);
        }
        // Measured with the unscaled font, so the size is in model units whatever the zoom.
        FontMetrics metrics = getFontMetrics(baseFont());
        int width = 0;
        for (String line : lines) {
            width = Math.max(width, metrics.stringWidth(line));
        }
        // E.g. widest name 40 and two lines of height 14 give 46 by 34.
        return new Dimension(width + 2 * MARGIN, lines.size() * metrics.getHeight() + 2 * MARGIN);
    }

    private Font baseFont() {
        BaseComponent figure = handler.getOwnerFigure();
        Font font = figure == null ? null : figure.getFont();
        // Falls back to an 11-point plain Dialog font where there is no figure or it has no font.
        return font != null ? font : new Font(Font.DIALOG, Font.PLAIN, 11);
    }

    @Override
    protected void paintComponent(Graphics g) {
        g.setColor(getForeground());
        // The line across the top divides the compartment from what is above it.
        g.drawLine(0, 0, getWidth(), 0);
        Font font = baseFont();
        // Font and margin are scaled by the zoom here; the size reported above is not.
        g.setFont(font.deriveFont((float) (font.getSize2D() * scale)));
        FontMetrics metrics = g.getFontMetrics();
        int x = (int) Math.round(MARGIN * scale);
        int y = (int) Math.round(MARGIN * scale);
        for (String line : lines) {
            // Each baseline sits an ascent below the line's top; the next line starts after
            // descent and leading.
            y += metrics.getAscent();
            g.drawString(line, x, y);
            y += metrics.getDescent() + metrics.getLeading();
        }
    }
}
