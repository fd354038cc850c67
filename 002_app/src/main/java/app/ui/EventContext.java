package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The context an event is read or changed in: the model it belongs to, and the elements made
 * on the way (such as an event's new type), tracked before they are attached.
 */
public class EventContext {

    private final ModelContext model;
    private final List tracked = new ArrayList();

    public EventContext(ModelContext model) {
        this.model = model;
    }

    public ModelContext getModel() {
        return model;
    }

    /** Notes an element made in this context. */
    public void track(ModelElement2 element) {
        // Skips null and elements already tracked, so each element appears once, in the order it
        // was first tracked.
        if (element != null && !tracked.contains(element)) {
            tracked.add(element);
        }
    }

    /** The elements made in this context, in the order they were tracked. */
    public List getTracked() {
        // Returns a read-only view that shows later tracking, and callers cannot change it.
        return Collections.unmodifiableList(tracked);
    }
}
