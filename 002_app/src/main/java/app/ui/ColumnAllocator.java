package app.ui;

/**
 * Lays the containers of a moved figure out again (their columns), when enabled; while it does,
 * it is allocating and a move it causes does not start another allocation.
 */
public class ColumnAllocator {

    private static final ColumnAllocator INSTANCE = new ColumnAllocator();

    private boolean enabled = true;

    private boolean allocating;

    public static ColumnAllocator getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isAllocating() {
        return allocating;
    }

    /** Lays out again what the host shows and brings its commands up to date. */
    public void reallocate(DiagramHost host) {
        // Set before the layout, so a move it causes sees isAllocating and does not start another
        // allocation.
        allocating = true;
        try {
            // Only a host that is also an AWT Container is laid out again; any other host just
            // updates its commands.
            if (host instanceof java.awt.Container) {
                ((java.awt.Container) host).validate();
            }
            host.updateActions();
        } finally {
            // Cleared in finally, so a failing validate or updateActions does not leave the flag
            // on.
            allocating = false;
        }
    }
}
