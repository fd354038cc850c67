package app.ui;

/**
 * The base of the views that show content for an owner (ContentViewBase).
 */
public abstract class AbstractViewBase {

    private final ViewOwner owner;

    protected AbstractViewBase(ViewOwner owner) {
        // The owner is fixed here and never checked for null.
        this.owner = owner;
    }

    public ViewOwner getOwner() {
        return owner;
    }
}
