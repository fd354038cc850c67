package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JPanel;

/**
 * A pane of diagram overviews (DiagramOverviewRegistry): attached to the host that shows overviews
 * (attachTo), taken off it again (detach); whether the edition has its kind of overview
 * (getDiagramKind).
 */
public abstract class OverviewPanelBase extends JPanel implements OverviewPane {

    private static final long serialVersionUID = 1L;

    private OverviewHost host;

    protected OverviewPanelBase() {
        super(new BorderLayout());
    }

    /** Whether the edition has the pane's kind of overview. */
    public abstract boolean getDiagramKind();

    protected void attachTo(OverviewHost host) {
        // Replaces any earlier host without detaching from it.
        this.host = host;
    }

    /** The host the pane is attached to; null where it is attached to none. */
    public OverviewHost getOverviewHost() {
        return host;
    }

    /** Takes the pane off the component it was shown in and off its host. */
    public void detach(RenderContext context, Component component) {
        // The pane is removed only when its parent is that component. Any other component is left
        // alone, but the host is cleared in every case.
        if (component instanceof Container && getParent() == component) {
            ((Container) component).remove(this);
        }
        host = null;
    }

    /** How large the diagrams' previews are shown, as a ratio (1 full size); -1 where unspecified. */
    private double previewSize = -1;

    public double getPreviewSize() {
        return previewSize;
    }

    /**
     * There is no range check: -1 means unspecified, and 1 is full size. Revalidate and repaint
     * make the new size show.
     */
    public void setPreviewSize(double previewSize) {
        this.previewSize = previewSize;
        revalidate();
        repaint();
    }
}
