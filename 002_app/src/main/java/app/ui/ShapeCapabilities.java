package app.ui;

/**
 * What a user may do with a shape; a shape type narrows it by overriding.
 */
public class ShapeCapabilities {

    /**
     * Every ability defaults to true, so a subclass overrides only those it takes away.
     */
    public boolean isResizable() {
        return true;
    }

    public boolean isSelectable() {
        return true;
    }

    public boolean isDrawable() {
        return true;
    }

    public boolean isDeletable() {
        return true;
    }

    public boolean isMovable() {
        return true;
    }
}
