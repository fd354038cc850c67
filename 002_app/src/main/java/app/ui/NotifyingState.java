package app.ui;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A node state that tells its listeners when its node is activated or deactivated (property
 * "active", from false to true or back, with the node as the event's source).
 */
public class NotifyingState extends NodeState {

    private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        listeners.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        listeners.removePropertyChangeListener(listener);
    }

    public void notifyActivated(CompositeDiagramNode node) {
        // This only tells the listeners; isActive stays as it was until setActive changes it.
        fire(node, false, true);
    }

    public void notifyDeactivated(CompositeDiagramNode node) {
        fire(node, true, false);
    }

    private void fire(CompositeDiagramNode node, boolean oldValue, boolean newValue) {
        // getPropertyChangeListeners returns a copy, so a listener may remove itself while it is
        // being told.
        for (PropertyChangeListener listener : listeners.getPropertyChangeListeners()) {
            // The node, not this state, is the event's source, so listeners can tell which node
            // changed.
            listener.propertyChange(new java.beans.PropertyChangeEvent(node, "active", oldValue, newValue));
        }
    }
}
