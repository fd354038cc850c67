package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Carries the messages that checks and generators report (errors, warnings, notices) to whoever
 * listens: a message pane, or a command that gathers what one run reported.
 */
public class MessageBus {

    private static final MessageBus INSTANCE = new MessageBus();

    private final List listeners = new ArrayList();

    public static MessageBus getInstance() {
        return INSTANCE;
    }

    public static MessageBus get() {
        return INSTANCE;
    }

    public synchronized void addListener(MessageBusListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(MessageBusListener listener) {
        listeners.remove(listener);
    }

    /** Hands the message to every listener, in the order they were added. */
    public void post(Object message) {
        List copy;
        synchronized (this) {
            // Listeners are copied under the lock and called outside it. A listener may then add
            // or remove listeners during a post without a ConcurrentModificationException, and
            // such changes apply from the next post.
            copy = new ArrayList(listeners);
        }
        for (Iterator i = copy.iterator(); i.hasNext();) {
            ((MessageBusListener) i.next()).messagePosted(message);
        }
    }

    /**
     * Same as post.
     */
    public void publish(Object message) {
        post(message);
    }
}
