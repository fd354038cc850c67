package app.ui;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * An object whose listeners are told of changes of its properties (ProcessInstance: its records,
 * waiting, processing and failed objects, result time and cost). The events come from the source
 * given, or from the object itself where none is.
 */
public class PropertyOwner {

    private final PropertyChangeSupport support;

    public PropertyOwner(Object source) {
        // Events name the given source, so listeners see e.g. the ProcessInstance rather than this
        // helper. With null, the events name this object.
        support = new PropertyChangeSupport(source == null ? this : source);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
    }

    protected void firePropertyChange(String name, Object oldValue, Object newValue) {
        support.firePropertyChange(name, oldValue, newValue);
    }

    protected void firePropertyChange(String name, long oldValue, long newValue) {
        // Primitive values are boxed. As with any PropertyChangeSupport, no event fires where old
        // and new are equal and not null.
        support.firePropertyChange(name, Long.valueOf(oldValue), Long.valueOf(newValue));
    }

    protected void firePropertyChange(String name, double oldValue, double newValue) {
        support.firePropertyChange(name, Double.valueOf(oldValue), Double.valueOf(newValue));
    }
}
