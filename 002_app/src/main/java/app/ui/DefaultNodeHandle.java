package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The node handle of a model entry: the views that show the entry listen to it, and refresh tells
 * them to show it again.
 */
public class DefaultNodeHandle implements NodeHandle {

    private final ModelEntry entry;
    private final ProjectModel model;
    private final boolean expanded;
    private final Object userObject;
    private final List listeners = new ArrayList();

    public DefaultNodeHandle(ModelEntry entry, ProjectModel model, boolean expanded, Object userObject) {
        this.entry = entry;
        this.model = model;
        this.expanded = expanded;
        this.userObject = userObject;
    }

    public ModelEntry getEntry() {
        return entry;
    }

    public ProjectModel getModel() {
        return model;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public Object getUserObject() {
        return userObject;
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    public void refresh() {
        ChangeEvent event = new ChangeEvent(entry);
        for (Iterator i = new ArrayList(listeners).iterator(); i.hasNext();) {
            ((ChangeListener) i.next()).stateChanged(event);
        }
    }
}
