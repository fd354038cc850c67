package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The listeners that depend on a diagram element loaded through NameUtil. */
public class DiagramElementListeners {

    private final List<DiagramElementListener> listeners = new ArrayList<DiagramElementListener>();

    public void addListener(DiagramElementListener listener) {
        // A listener equal to one already held is not added again, and listeners keep the order
        // they were added in.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public DiagramElementListener[] getListeners() {
        // Each call returns a new array, so changing it leaves the held listeners as they are.
        return listeners.toArray(new DiagramElementListener[listeners.size()]);
    }
}
