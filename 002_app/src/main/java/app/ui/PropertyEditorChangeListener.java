package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyEditorChangeListener implements PropertyChangeListener {
    /**
     * Class initializer.
     */
    PropertyEditorChangeListener(PropertyEditor owner) {
        this.owner = owner;
    }

    private final PropertyEditor owner;

    /**
     * Called when a property changes.
     * 
     * @param event
     *            A {@link java.beans.PropertyChangeEvent PropertyChangeEvent} object.
     */
    public void propertyChange(PropertyChangeEvent event) {

        // Every property change is forwarded unfiltered to the owner.
        PropertyEditor.propertyChanged(owner, event);
    }
}
