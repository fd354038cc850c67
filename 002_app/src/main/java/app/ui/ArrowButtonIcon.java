package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Polygon;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * The icon of an arrow button of a row's controls (InlineEditorControls): a small triangle in the
 * colour of the controls' hint label, darker for the rollover icon.
 */
abstract class ArrowButtonIcon implements Icon {

    private static final int SIZE = 9;

    final InlineEditorControls owner;
    final JLabel hint;
    final boolean rollover;

    ArrowButtonIcon(InlineEditorControls owner, JLabel hint, boolean rollover) {
        this.owner = owner;
        this.hint = hint;
        this.rollover = rollover;
    }

    /** True for the arrow pointing east, false for west. */
    abstract boolean pointsEast();

    public void paintIcon(Component c, Graphics g, int x, int y) {
        Color color = hint.getForeground();
        // Two darker steps set the rollover arrow apart from the hint's colour.
        g.setColor(rollover ? color.darker().darker() : color);
        Polygon arrow = new Polygon();
        if (pointsEast()) {
            arrow.addPoint(x + 2, y);
            // With SIZE 9 the east arrow has its base from (x+2, y) to (x+2, y+8) and its tip at
            // (x+7, y+4), inside the 9 by 9 box.
            arrow.addPoint(x + SIZE - 2, y + SIZE / 2);
            arrow.addPoint(x + 2, y + SIZE - 1);
        } else {
            arrow.addPoint(x + SIZE - 2, y);
            // The west arrow mirrors it: tip at (x+2, y+4), base at x+7.
            arrow.addPoint(x + 2, y + SIZE / 2);
            arrow.addPoint(x + SIZE - 2, y + SIZE - 1);
        }
        g.fillPolygon(arrow);
    }

    public int getIconWidth() {
        return SIZE;
    }

    public int getIconHeight() {
        return SIZE;
    }
}
