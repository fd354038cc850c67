package app.ui;

/**
 * The item of a link (a relationship, such as a usage: kind 'u') that a registry keeps; it is
 * shown on its owner's view, in its display mode (DiagramElementRegistry).
 */
public class LinkedModel extends ModelItem {

    /**
     * Stays 0 until setDisplayMode is called; values are not checked here.
     */
    private int displayMode;

    public LinkedModel(ModelElement2 link, char kind) {
        super(link, kind);
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
