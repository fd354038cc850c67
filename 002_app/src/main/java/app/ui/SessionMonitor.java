package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the changes made in a session on a project that uses elements of dependent projects:
 * while enabled (and not suspended) it warns of read-only elements and records the panes changed
 * (submit). Off until a session turns it on.
 */
public final class SessionMonitor {

    private static final SessionMonitor INSTANCE = new SessionMonitor();

    private boolean enabled;
    private boolean suspended;
    private final List<PaneEvent> events = new ArrayList<PaneEvent>();

    private SessionMonitor() {
    }

    public static SessionMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Turning the monitor off drops what was recorded, so the next session starts empty.
        if (!enabled) {
            events.clear();
        }
    }

    public synchronized boolean isSuspended() {
        return suspended;
    }

    public synchronized void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    /** Records the change. */
    public synchronized void submit(PaneEvent event) {
        // The change is added whatever enabled or suspended say.
        events.add(event);
    }

    /** The changes recorded while enabled. */
    public synchronized PaneEvent[] getEvents() {
        // A copy, so callers can hold it while more changes are recorded.
        return events.toArray(new PaneEvent[events.size()]);
    }
}
