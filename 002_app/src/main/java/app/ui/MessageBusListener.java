package app.ui;

import java.util.EventListener;

/**
 * Receives the messages posted on the MessageBus.
 */
public interface MessageBusListener extends EventListener {

    /**
     * Called on the posting thread, once per post, with the message as it was given.
     */
    void messagePosted(Object message);
}
