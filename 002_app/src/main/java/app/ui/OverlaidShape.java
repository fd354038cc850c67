package app.ui;

/** A shape an overlay lies on (ShapeOverlay): its size and the zoom it is shown at. */
public interface OverlaidShape {

    int getWidth();

    int getHeight();

    double getZoom();
}
