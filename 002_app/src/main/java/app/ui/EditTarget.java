package app.ui;

import java.util.ArrayList;
import java.util.List;

/** What an editing session edits in place: it keeps the listeners of its element's changes. */
public class EditTarget {

    private final DiagramElement element;

    private final List<DiagramElementListener> listeners = new ArrayList<DiagramElementListener>();

    public EditTarget(DiagramElement element) {
        this.element = element;
    }

    public DiagramElement getElement() {
        return element;
    }

    public void addListener(DiagramElementListener listener) {
        // The listener learns the element before it is added, so it knows it from the first event.
        listener.setElement(element);
        listeners.add(listener);
    }

    public void removeListener(DiagramElementListener listener) {
        listeners.remove(listener);
    }

    /** Tells the listeners that a feature of the element is gone. */
    public void featureRemoved(ElementFeature feature) {
        // Listeners are copied first, so one may add or remove listeners while being told.
        Object[] all = listeners.toArray();
        for (int i = 0; i < all.length; i++) {
            ((DiagramElementListener) all[i]).onFeatureRemoved(element, feature);
        }
    }
}
