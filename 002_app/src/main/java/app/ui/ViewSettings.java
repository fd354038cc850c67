package app.ui;

/**
 * How an editor first shows its diagram: the zoom it opens at.
 */
public class ViewSettings {

    private double zoom = 1;

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }
}
