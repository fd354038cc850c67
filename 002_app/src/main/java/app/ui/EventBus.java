package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The events the program's parts post for whoever listens (a tool's ToolCallback): each event
 * posted goes to every listener, in the order they were added.
 */
public class EventBus {

    /** Hears the events posted. */
    public interface Listener {
        void eventPosted(Object event);
    }

    private static final EventBus INSTANCE = new EventBus();

    private final List<Listener> listeners = new ArrayList<Listener>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Listener listener) {
        // A listener added twice still hears each event only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void remove(Listener listener) {
        listeners.remove(listener);
    }

    public void post(Object event) {
        Listener[] current;
        synchronized (this) {
            // The listeners are copied under the lock and called outside it. A listener may then
            // add or remove listeners during a post, and a slow listener does not hold up add.
            current = listeners.toArray(new Listener[listeners.size()]);
        }
        for (int i = 0; i < current.length; i++) {
            current[i].eventPosted(event);
        }
    }
}
