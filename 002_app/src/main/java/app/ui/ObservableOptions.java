package app.ui;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A set of options whose changes are told to listeners, each under the option's name.
 */
public class ObservableOptions {

    /**
     * Events carry this options object as their source.
     */
    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changes.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changes.removePropertyChangeListener(listener);
    }

    protected void firePropertyChange(String name, Object oldValue, Object newValue) {
        // PropertyChangeSupport fires nothing where the old and new values are equal and non-null.
        changes.firePropertyChange(name, oldValue, newValue);
    }

    protected void firePropertyChange(String name, boolean oldValue, boolean newValue) {
        // Fires nothing where the two booleans are the same.
        changes.firePropertyChange(name, oldValue, newValue);
    }
}
