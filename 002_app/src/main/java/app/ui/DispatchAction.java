package app.ui;

/**
 * An action whose work is dispatched to the diagram views (the owner of a DispatchEvent).
 */
public interface DispatchAction {
}
