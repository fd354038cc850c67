package app.ui;

/**
 * A child of a CompositeModel: it is activated when added, deactivated when removed, disposed with
 * its parent, and told when the parent is opened, shown, hidden or closed.
 */
public interface ModelChild {

    /**
     * True when the child is added to a CompositeModel, false when it is removed.
     */
    void setActive(boolean active);

    void dispose();

    void notifyOpened();

    void notifyShown();

    void notifyHidden();

    void notifyClosed();
}
