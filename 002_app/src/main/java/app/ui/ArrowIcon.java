package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * The small triangle of a sorted column's header: pointing up for SortableHeaderRenderer.ASCENDING,
 * down for DESCENDING. A pressed arrow is drawn one pixel down and right, as a pressed button's
 * content moves; a disabled one in the look and feel's disabled colour.
 */
public class ArrowIcon implements Icon {

    private static final int SIZE = 8;

    private final int direction;

    private final boolean disabled;

    private final boolean pressed;

    public ArrowIcon(int direction, boolean disabled, boolean pressed) {
        this.direction = direction;
        this.disabled = disabled;
        this.pressed = pressed;
    }

    public int getIconWidth() {
        // Two spare columns leave room for the one-pixel inset and the pressed shift.
        return SIZE + 2;
    }

    public int getIconHeight() {
        return SIZE;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        // Where the look and feel has no disabled colour, the component's foreground is used, then
        // black.
        Color colour = disabled ? UIManager.getColor("Label.disabledForeground") : null;
        if (colour == null) {
            colour = c != null && c.getForeground() != null ? c.getForeground() : Color.BLACK;
        }
        int shift = pressed ? 1 : 0;
        int left = x + 1 + shift;
        int top = y + 1 + shift;
        int width = SIZE - 2;
        int height = SIZE / 2;
        // Unpressed at (0, 0): xs are 1, 7 and 4; ascending ys are 5, 5 and 1, apex up. Pressed
        // moves every point by one, to a right edge of 8 within width 10.
        int[] xs = {left, left + width, left + width / 2};
        int[] ys = direction == SortableHeaderRenderer.ASCENDING
                ? new int[] {top + height, top + height, top}
                : new int[] {top, top, top + height};
        // The caller's colour is restored, so later painting with the same graphics is unchanged.
        Color old = g.getColor();
        g.setColor(colour);
        g.fillPolygon(xs, ys, 3);
        g.setColor(old);
    }
}
