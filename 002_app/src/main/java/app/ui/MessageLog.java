package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages an import logs, in the order they were added (ImportReporter shows them).
 */
public class MessageLog {

    private final List<LogSource> messages = new ArrayList<LogSource>();

    public void add(LogSource message) {
        messages.add(message);
    }

    public int getCount() {
        return messages.size();
    }

    public LogSource[] getMessages() {
        // Returns a new array on each call, in the order the messages were added. Later additions
        // do not change it.
        return messages.toArray(new LogSource[messages.size()]);
    }

    /**
     * Same as getCount.
     */
    public int size() {
        return getCount();
    }
}
