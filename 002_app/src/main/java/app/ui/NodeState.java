package app.ui;

/**
 * The state of a composite diagram node: whether it is active.
 */
public class NodeState {

    private boolean active;

    public boolean isActive() {
        return active;
    }

    /**
     * Package-private, so only this package changes the state; setting it fires no event.
     */
    void setActive(boolean active) {
        this.active = active;
    }
}
