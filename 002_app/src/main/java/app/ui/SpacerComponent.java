package app.ui;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * An empty component that takes room of a fixed size in a layout: its minimum, preferred and
 * maximum sizes are all that size.
 */
public class SpacerComponent extends JComponent {

    private final Dimension size;

    public SpacerComponent(int width, int height) {
        size = new Dimension(width, height);
    }

    @Override
    public Dimension getPreferredSize() {
        // Returns a copy each time, so a caller that changes the Dimension cannot resize the
        // spacer.
        return new Dimension(size);
    }

    @Override
    public Dimension getMinimumSize() {
        return new Dimension(size);
    }

    @Override
    public Dimension getMaximumSize() {
        return new Dimension(size);
    }
}
