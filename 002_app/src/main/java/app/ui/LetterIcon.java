package app.ui;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * An icon with a letter drawn over its lower right corner.
 */
public class LetterIcon implements Icon {

    private final Icon icon;

    private final char letter;

    public LetterIcon(Icon icon, char letter) {
        this.icon = icon;
        this.letter = letter;
    }

    public Icon getIcon() {
        return icon;
    }

    public int getIconWidth() {
        return icon.getIconWidth();
    }

    public int getIconHeight() {
        return icon.getIconHeight();
    }

    public void paintIcon(Component component, Graphics g, int x, int y) {
        // The icon is painted first so that the letter lands on top of it.
        icon.paintIcon(component, g, x, y);
        paintLetter(component, g, x, y, letter);
    }

    /** Draws the letter in a small bold font at the lower right of the icon's area. */
    protected void paintLetter(Component component, Graphics g, int x, int y, char letter) {
        Font old = g.getFont();
        // The letter is half the icon's height, at least 6 points: a 16-pixel icon gets an 8-point
        // letter.
        Font font = (old != null ? old : component.getFont()).deriveFont(Font.BOLD, Math.max(6f, getIconHeight() / 2f));
        g.setFont(font);
        FontMetrics metrics = g.getFontMetrics();
        String text = String.valueOf(letter);
        g.setColor(component != null ? component.getForeground() : java.awt.Color.BLACK);
        // Right-aligned to the icon's right edge, with the baseline raised by the descent so
        // descenders stay inside the icon.
        g.drawString(text, x + getIconWidth() - metrics.stringWidth(text), y + getIconHeight() - metrics.getDescent());
        // Puts the caller's font back so that later painting is unaffected.
        g.setFont(old);
    }
}
