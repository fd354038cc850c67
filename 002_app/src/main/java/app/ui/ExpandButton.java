package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JButton;

/**
 * The small square button of an expandable shape: a plus while the shape is collapsed, a minus
 * while it is expanded.
 */
public class ExpandButton extends JButton {

    private static final long serialVersionUID = 1L;

    static final int SIZE = 12;

    private boolean expanded;

    public ExpandButton() {
        setSize(new Dimension(SIZE, SIZE));
        setPreferredSize(new Dimension(SIZE, SIZE));
        setFocusable(false);
        setBorderPainted(false);
        setContentAreaFilled(false);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Shows the sign of the state: a minus when expanded, a plus when collapsed. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setToolTipText(Localizer.getInstance().translate(expanded ? "Collapse" : "Expand"));
        repaint();
    }

    protected void paintComponent(Graphics g) {
        // The square takes the smaller side, minus one so that drawRect's right and bottom edges
        // stay inside: a 12x12 button gives 11.
        int size = Math.min(getWidth(), getHeight()) - 1;
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, size, size);
        g.setColor(Color.BLACK);
        g.drawRect(0, 0, size, size);
        int mid = size / 2;
        // The bars stop 3 pixels short of the border. With size 11 and mid 5, the minus runs from
        // x 3 to x 8.
        g.drawLine(3, mid, size - 3, mid);
        if (!expanded) {
            g.drawLine(mid, 3, mid, size - 3);
        }
    }
}
