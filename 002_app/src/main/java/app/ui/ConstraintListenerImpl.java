package app.ui;

import java.beans.PropertyChangeEvent;

/**
 * Tells an element change listener that the stereotypes of a listed child changed, as a
 * "reorderChild" change: the owner lays its elements out again.
 */
class ConstraintListenerImpl implements ConstraintListener {

    private final ElementChangeListener owner;

    ConstraintListenerImpl(ElementChangeListener owner) {
        this.owner = owner;
    }

    public void modelChanged(MetaModelElement eventSource) {
        // The owner reacts to the name "reorderChild". The old and new values are both null.
        owner.propertyChange(new PropertyChangeEvent(eventSource, "reorderChild", null, null));
    }

    public void elementRemoved(MetaModelElement eventSource, ModelElement2 element) {
        // Removals and additions are reported the same way as any other change.
        modelChanged(eventSource);
    }

    public void elementAdded(MetaModelElement eventSource, ModelElement2 element) {
        modelChanged(eventSource);
    }
}
