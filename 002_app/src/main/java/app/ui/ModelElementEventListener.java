package app.ui;

/**
 * Marker type narrowing BaseListener to model element events.
 */
public interface ModelElementEventListener extends BaseListener {
}
