/*
 * Keeps the state listeners of one Job and tells them when it starts or stops, passing that Job to
 * each callback in the order the listeners were added.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ListenerSet {
    private Vector listeners = new Vector();
    private Job owner;

    public ListenerSet(Job owner) {
        this.owner = owner;
    }

    public void addListener(StateListener l) {
        // Null listeners and listeners already registered (by equals) are ignored, so each
        // listener is notified at most once per event.
        if (l != null && !listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public void removeListener(StateListener l) {
        if (l != null)
            listeners.remove(l);
    }

    public void notifyAllStarted() {
        StateListener l;
        for (Iterator i = listeners.iterator(); i.hasNext();) {
            l = (StateListener) i.next();
            l.started(owner);
        }
    }

    public void notifyAllStopped() {
        StateListener l;
        for (Iterator i = listeners.iterator(); i.hasNext();) {
            l = (StateListener) i.next();
            l.stopped(owner);
        }
    }
}
