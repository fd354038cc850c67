package app.ui;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

/**
 * A panel in a scroll pane that scrolls its content, or, where isScrollable says no
 * (NonScrollingPanel), is made as wide and as high as the scroll pane's view and never scrolls.
 */
public class ScrollablePanel extends JPanel implements Scrollable {

    private static final long serialVersionUID = 1L;

    /** The distance one click on a scroll bar's arrow scrolls. */
    private static final int UNIT = 16;

    /** Whether the panel scrolls in its scroll pane; subclasses say no. */
    protected boolean isScrollable() {
        return true;
    }

    public Dimension getPreferredScrollableViewportSize() {
        return getPreferredSize();
    }

    public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
        // The same step for both orientations and both directions.
        return UNIT;
    }

    public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
        // A page scroll is one visible height or width; for example, a 300-pixel-high view pages
        // by 300.
        return orientation == SwingConstants.VERTICAL ? visibleRect.height : visibleRect.width;
    }

    public boolean getScrollableTracksViewportWidth() {
        // Tracking the viewport width means no horizontal scrolling, because the panel is
        // stretched or squeezed to the view's width.
        return !isScrollable();
    }

    public boolean getScrollableTracksViewportHeight() {
        // The same rule holds for height, so a non-scrolling panel never shows a scroll bar.
        return !isScrollable();
    }
}
