package app.ui;

import java.util.IdentityHashMap;
import java.util.Map;

/** The trackers of the elements one export writes (AttributeTracker): one an element, made on first use. */
public class TrackerFactory {

    /**
     * Keyed by identity, so two elements that are equal by equals still get trackers of their own.
     */
    private final Map<Object, AttributeTracker> trackers = new IdentityHashMap<Object, AttributeTracker>();

    public AttributeTracker trackerFor(Object element) {
        AttributeTracker tracker = trackers.get(element);
        if (tracker == null) {
            tracker = new AttributeTracker();
            trackers.put(element, tracker);
        }
        return tracker;
    }
}
