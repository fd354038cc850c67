package app.ui;

/**
 * The zoom a component is shown at: that of the pane showing it, 1 while none does.
 */
public class ZoomModel {
    private final Element2 component;

    public ZoomModel(Element2 component) {
        this.component = component;
    }

    public double getZoom() {
        // Read from the component on every call, never cached, so it follows zoom changes.
        return component.getScale();
    }

    /** The zoom as a scale factor (getZoom). */
    public double getScale() {
        return getZoom();
    }
}
