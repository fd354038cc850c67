package app.ui;

/**
 * Base of the event adapters.
 */
public abstract class AbstractEventAdapter {
}
