/*
 * Border for a toolbar section that draws a vertical separator at its right edge when the layout
 * is compact.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.border.Border;

class SeparatorBorder implements Border {
    private final ToolBarSection owner;

    SeparatorBorder(ToolBarSection owner) {
        this.owner = owner;
    }

    public boolean isBorderOpaque() { return true; }

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        // Outside compact layout nothing is painted, though the insets still apply.
        if (ToolBarSection.getLayout(owner).isCompact()) {
            // The row's sections come from the layout by the owner's row index.
            ToolBarSection [] siblings = ToolBarSection.getLayout(owner).getSections()[owner.getRow()];
            // no separator after the last section of a row
            if (siblings[siblings.length - 1] != owner) {
                Dimension size = owner.getSize();
                int w = size.width;
                int h = size.height;
                g.setColor(UIManager.getColor("Separator.shadow"));
                // The owner's size is used, not the width and height arguments; for height 20 the
                // line runs from y 2 to y 17.
                g.drawLine(w - 1, 2, w - 1, h - 3);
            }
        }
    }

    /**
     * One pixel on each side, whether or not a separator is drawn.
     */
    public Insets getBorderInsets(Component c) { return new Insets(1, 1, 1, 1); }

}
