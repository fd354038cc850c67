package app.ui;

/**
 * A diagram whose zoom changes are published: its id and its zoom (1 for 100%).
 */
public interface ZoomableDiagram extends ZoomTarget {

    String getId();

    /**
     * 1.0 means 100%; for example, 0.5 shows the diagram at half size.
     */
    double getZoom();
}
