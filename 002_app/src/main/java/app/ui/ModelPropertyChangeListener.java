/*
 * Maps each property change event, by its name, to one controller update: rename, value refresh,
 * type refresh, child add or remove, or a full refresh. The lookups findItem and findChild decide
 * whether the event concerns something the editor shows, and events whose source is not found are
 * dropped. While the controller reports itself suspended, every event is ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Updates the editor when properties of model elements change.
 */
class ModelPropertyChangeListener implements PropertyChangeListener {

    private final EditorController owner;

    ModelPropertyChangeListener(EditorController owner) {
        this.owner = owner;
    }

    /* Dispatch the property change to the matching update of the editor. */
    public void propertyChange(PropertyChangeEvent event) {
        // Suspension drops events outright; they are not replayed later.
        if (owner.isSuspended()) {
            return;
        }
        // Property names not listed below fall through with no effect.
        String propertyName = event.getPropertyName();
        Object source = event.getSource();
        if ("name".equals(propertyName)) {
            // A known item is renamed in place. Only when no item matches does a matching child
            // cause a full refresh.
            NamedItem item = owner.findItem(source);
            if (item != null) {
                owner.renameItem(item);
            }
            else {
                ChildNode child = owner.findChild(source, propertyName);
                if (child != null) {
                    owner.refresh();
                }
            }
        }
        else if ("documentation".equals(propertyName)
            || "htmlDocumentation".equals(propertyName)
            || "requirementID".equals(propertyName)) {
            // Documentation, HTML documentation and requirement ID changes all refresh just the
            // child's displayed value.
            ChildNode child = owner.findChild(source, propertyName);
            if (child != null) {
                owner.refreshValue(child);
            }
        }
        else if ("childAdded".equals(propertyName)) {
            // The added child is looked up from the event's new value, not from its source.
            ChildNode child = owner.findChild(event.getNewValue(), propertyName);
            if (child != null) {
                owner.addChild(child);
            }
        }
        else if ("childRemoved".equals(propertyName)) {
            // The removed child is found through the event's old value, since that is where the
            // removed object travels.
            ChildNode child = owner.findChild(event.getOldValue(), propertyName);
            if (child != null) {
                owner.removeChild(child);
            }
        }
        else if ("type".equals(propertyName) || "type".equals(propertyName)) {
            ChildNode child = owner.findChild(source, propertyName);
            if (child != null) {
                owner.refreshType(child);
            }
        }
        else if ("value".equals(propertyName)) {
            ChildNode child = owner.findChild(source, propertyName);
            if (child != null) {
                owner.refreshValue(child);
            }
        }
        else if ("parentChanged".equals(propertyName)) {
            // A parent change alters the structure, so the whole view is refreshed instead of one
            // child.
            ChildNode child = owner.findChild(source, propertyName);
            if (child != null) {
                owner.refresh();
            }
        }
        else if ("deleted".equals(propertyName)) {
            // A deletion refreshes everything, whether the source is an item or a child.
            NamedItem item = owner.findItem(source);
            if (item != null) {
                owner.refresh();
            }
            else {
                ChildNode child = owner.findChild(source, propertyName);
                if (child != null) {
                    owner.refresh();
                }
            }
        }
    }

}
