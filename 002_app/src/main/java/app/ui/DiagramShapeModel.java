package app.ui;

/** The model a DiagramShape2 shows; while it is locked its selection may not be changed by menus. */
class DiagramShapeModel {

    /**
     * False at first, so a new model is unlocked.
     */
    private boolean locked;

    boolean isLocked() {
        return locked;
    }

    void setLocked(boolean locked) {
        this.locked = locked;
    }
}
