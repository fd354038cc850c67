package app.ui;

import java.awt.Rectangle;

import javax.swing.JComponent;

/** Scrolls a diagram pane for an animation along a shape's path. */
public class AnimationScroller {

    private final PathShape shape;

    public AnimationScroller(PathShape shape) {
        this.shape = shape;
    }

    public PathShape getShape() {
        return shape;
    }

    /** Makes the area visible in the pane (as far as the pane's scroll pane can). */
    public void scroll(JComponent view, Rectangle area) {
        view.scrollRectToVisible(area);
        // Repaints even when the area was already visible and nothing scrolled.
        view.repaint();
    }
}
