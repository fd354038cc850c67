package app.ui;

/**
 * Anything that can reload its displayed state on demand.
 */
public interface Refreshable {

    void refresh();
}
