package app.ui;

/**
 * A view of a diagram being edited, at its zoom (1 is full size).
 */
public class EditView {

    private final double zoom;

    public EditView(double zoom) {
        // Kept as given: 2 shows the diagram at twice its size, 0.5 at half.
        this.zoom = zoom;
    }

    public double getZoom() {
        return zoom;
    }
}
