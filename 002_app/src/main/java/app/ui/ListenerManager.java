package app.ui;

/**
 * Base of the value holders that tell listeners about their changes.
 */
public abstract class ListenerManager {
}
