package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * A label shown as a link (SupportPanel): blue, underlined, with the hand cursor, in the font of
 * the panel that holds it. The panel's listeners open its address when it is clicked.
 */
class LinkLabel extends JLabel {

    LinkLabel(Component owner) {
        // The owner's font is taken once, so a later font change of the owner is not followed.
        setFont(owner.getFont());
        setForeground(Color.BLUE);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    /** The underline is drawn under the text, 2 pixels above the bottom edge. */
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // A null text counts as empty, which gives an underline of zero width.
        int width = getFontMetrics(getFont()).stringWidth(getText() == null ? "" : getText());
        g.setColor(getForeground());
        // The line is cut at the label's width, so it never runs past the right edge.
        g.drawLine(0, getHeight() - 2, Math.min(width, getWidth()), getHeight() - 2);
    }
}
