package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Tells an element change listener that a listed child changed (a name, a property), as a
 * "reorderChild" change: the owner lays its elements out again.
 */
class ChildPropertyListener implements PropertyChangeListener {

    private final ElementChangeListener owner;

    ChildPropertyListener(ElementChangeListener owner) {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // Keeps only the source: every child change reaches the owner as "reorderChild" with null
        // old and new values.
        owner.propertyChange(new PropertyChangeEvent(evt.getSource(), "reorderChild", null, null));
    }
}
