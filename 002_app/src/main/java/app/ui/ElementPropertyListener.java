/*
 * Forwards property change events for one ElementOwner to its static handlers, choosing the
 * handler by the event's property name.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ElementPropertyListener implements PropertyChangeListener {
    private final ElementOwner owner;

    ElementPropertyListener(ElementOwner owner) {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent propertychangeevent) {
        String s = propertychangeevent.getPropertyName();
        // Calling equals on the constant lets a null property name match neither branch; other
        // names are ignored, and only the parent change passes the event on.
        if ("dfId".equals(s))
            ElementOwner.onIdChanged(owner);
        else if ("parentChanged".equals(s))
            ElementOwner.onParentChanged(owner, propertychangeevent);
    }
}
