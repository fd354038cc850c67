package app.ui;

/**
 * A view kept over a model's state: brought up to date with it (update) and let go of it
 * (dispose). A subclass says what it keeps; the base keeps nothing, so it has nothing to update
 * or let go.
 */
public abstract class BaseModelView {

    /**
     * The base keeps nothing, so there is nothing to bring up to date.
     */
    public void update() {
    }

    public void dispose() {
    }

    /** Brings the view up to date with its model again (update). */
    public void reapply() {
        update();
    }

    /** Lets go of the model (dispose). */
    public void detach() {
        dispose();
    }
}
