package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

/** The properties of an element a writer has written (tracked), so that a later writer leaves them out. */
public class AttributeTracker {

    private final Set<String> tracked = new LinkedHashSet<String>();

    public void track(String property) {
        // Tracking a property twice keeps it once, in the order first tracked.
        tracked.add(property);
    }

    public boolean isTracked(String property) {
        return tracked.contains(property);
    }
}
