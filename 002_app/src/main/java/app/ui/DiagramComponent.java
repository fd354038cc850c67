package app.ui;

/**
 * A component that shows a part of a diagram (a DiagramViewBase is a view of one).
 */
public interface DiagramComponent {

    /**
     * The part of the diagram's area in view: a JComponent's visible rectangle (a component that
     * is one answers with its own); empty for one that is not.
     */
    default java.awt.Rectangle getVisibleRect() {
        // A component that is no JComponent has no area in view: the empty rectangle lies at 0,0
        // with width and height 0.
        return this instanceof javax.swing.JComponent ? ((javax.swing.JComponent) this).getVisibleRect()
                : new java.awt.Rectangle();
    }

    /** The zoom the diagram is shown at: its own size (1) unless the component zooms. */
    default double getZoom() {
        return 1.0;
    }

    /** The properties of the item the component shows in an outline; none by default. */
    default ItemProperties getProperties() {
        return null;
    }
}
