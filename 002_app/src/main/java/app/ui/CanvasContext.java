package app.ui;

/**
 * Where a diagram canvas is shown: the open diagram's pane it lies on (an inline diagram's canvas
 * lies in a shape of that pane), or none for a canvas of its own.
 */
public class CanvasContext {
    private final DiagramPanelBase hostPane;

    public CanvasContext(DiagramPanelBase hostPane) {
        // Null means the canvas stands on its own, not inside another pane.
        this.hostPane = hostPane;
    }

    /** The pane the canvas lies on, or null. */
    public DiagramPanelBase getHostPane() {
        return hostPane;
    }
}
