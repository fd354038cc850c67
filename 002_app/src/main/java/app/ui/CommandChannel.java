package app.ui;

/**
 * The channel a command handler is set up on: the handler subscribes to it and describes itself
 * through it.
 */
public interface CommandChannel {

    void describe();

    void subscribe();
}
