package app.ui;

/**
 * Single-method contract for components that can reload their state.
 */
public interface Refreshable {
    void refresh();
}
