package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Tells an element change listener that a stereotype of a listed child changed (a name, a property), as a
 * "reorderChild" change: the owner lays its elements out again.
 */
class StereotypePropertyListener implements PropertyChangeListener {

    private final ElementChangeListener owner;

    StereotypePropertyListener(ElementChangeListener owner) {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // The original property name and values are dropped. The owner only learns, from the same
        // source, that a child needs laying out again.
        owner.propertyChange(new PropertyChangeEvent(evt.getSource(), "reorderChild", null, null));
    }
}
