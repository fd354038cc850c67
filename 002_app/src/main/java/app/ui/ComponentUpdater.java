package app.ui;

import java.awt.Component;

/**
 * Brings a component up to date, e.g. a table with the values it shows.
 */
public interface ComponentUpdater {

    /**
     * Called with the component to refresh; what is read into it is up to each implementation.
     */
    void update(Component component);
}
