package app.ui;

/** A layer of a diagram view: a name, shown or hidden. */
public class DiagramLayer {

    private final String name;

    private boolean visible = true;

    public DiagramLayer(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
