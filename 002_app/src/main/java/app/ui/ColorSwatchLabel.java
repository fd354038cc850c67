package app.ui;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JLabel;

/**
 * A table cell label that shows its foreground colour as a filled swatch inside its border.
 */
class ColorSwatchLabel extends JLabel {

    private final ModelTablePanel owner;

    ColorSwatchLabel(ModelTablePanel owner) {
        this.owner = owner;
    }

    protected void paintComponent(Graphics g) {
        // A label that is not opaque leaves its background unpainted.
        if (isOpaque()) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        Insets insets = getInsets();
        // Two pixels of gap on each side: a 20x16 cell with no insets gives a 16x12 swatch at (2,
        // 2).
        int width = getWidth() - insets.left - insets.right - 4;
        int height = getHeight() - insets.top - insets.bottom - 4;
        // A cell too small for a swatch shows only its background.
        if (width > 0 && height > 0) {
            g.setColor(getForeground());
            g.fillRect(insets.left + 2, insets.top + 2, width, height);
            g.setColor(owner.getTable().getGridColor());
            // drawRect spans width + 1 pixels, so width - 1 makes the outline match the filled
            // area.
            g.drawRect(insets.left + 2, insets.top + 2, width - 1, height - 1);
        }
    }
}
