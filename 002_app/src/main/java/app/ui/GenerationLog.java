package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a document generation, in order; each also goes to the modeler's log.
 */
public class GenerationLog {

    private final List<String> messages = new ArrayList<String>();

    /**
     * Synchronized, so concurrent messages keep one order. Each message also goes to Log.
     */
    public synchronized void log(String message) {
        messages.add(message);
        Log.info(message);
    }

    public synchronized List<String> getMessages() {
        // A copy taken under the lock.
        return new ArrayList<String>(messages);
    }
}
