package app.ui;

/**
 * Marker type narrowing BaseListener to model element events.
 */
public interface ModelElementListener extends BaseListener {
}
