package app.ui;

/**
 * Single-method contract for components that can reload their state.
 * Anything that can reload its displayed state on demand.
 */
public interface Refreshable {
    void refresh();
}
