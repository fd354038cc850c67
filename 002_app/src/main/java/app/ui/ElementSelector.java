package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Chooses one element of a model type among the open project's elements of that type, in a list
 * (its view); its listeners are told when the selection changes. The list is read again on update.
 */
public class ElementSelector {

    private final String modelType;
    private final DefaultListModel listModel = new DefaultListModel();
    private final JList list = new JList(listModel);
    private final JScrollPane view = new JScrollPane(list);
    private final List<SelectorListener> listeners = new ArrayList<SelectorListener>();
    private ModelElement2 selected;
    /**
     * True while the list is rebuilt or reselected; the list listener then does nothing, so update
     * and setSelectedElement never tell the listeners.
     */
    private boolean updating;

    public ElementSelector(String modelType) {
        this.modelType = modelType;
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Events of a selection still being adjusted are skipped; only the final one
                // counts.
                if (!updating && !e.getValueIsAdjusting()) {
                    Object value = list.getSelectedValue();
                    // An empty selection selects null.
                    select(value instanceof ElementItem ? ((ElementItem) value).element : null);
                }
            }
        });
        update();
    }

    public void addSelectorListener(SelectorListener listener) {
        listeners.add(listener);
    }

    public void removeSelectorListener(SelectorListener listener) {
        listeners.remove(listener);
    }

    public ModelElement2 getSelectedElement() {
        return selected;
    }

    /** Selects the element in the list, without telling the listeners. */
    public void setSelectedElement(ModelElement2 element) {
        selected = element;
        showSelection();
    }

    /** The selected element's name; empty where none is selected. */
    public String getDisplayText() {
        return selected == null || selected.getName() == null ? "" : selected.getName();
    }

    /** The list the element is chosen in. */
    public Component getView() {
        return view;
    }

    /** Reads the project's elements of the type into the list again. */
    public void update() {
        updating = true;
        try {
            listModel.clear();
            Project2 project = AppContext.getInstance().getProject();
            // Without a project the list stays empty, but the selected element is kept.
            if (project != null) {
                for (java.util.Iterator it = project.getModelRepository().iteratorFor(modelType); it.hasNext();) {
                    listModel.addElement(new ElementItem((ModelElement2) it.next()));
                }
            }
        } finally {
            updating = false;
        }
        // The kept element is selected again where it is still listed.
        showSelection();
    }

    private void select(ModelElement2 element) {
        // Compared by identity; listeners hear only of a change.
        if (element != selected) {
            selected = element;
            // A copy, so a listener may add or remove listeners while being told.
            for (SelectorListener listener : new ArrayList<SelectorListener>(listeners)) {
                listener.selectionChanged(this);
            }
        }
    }

    private void showSelection() {
        updating = true;
        try {
            list.clearSelection();
            for (int i = 0; i < listModel.size(); i++) {
                // Matches by identity; nothing is selected where the element is no longer listed.
                if (((ElementItem) listModel.get(i)).element == selected) {
                    list.setSelectedIndex(i);
                }
            }
        } finally {
            updating = false;
        }
    }

    /** An element of the list, shown by its name. */
    private static final class ElementItem {

        final ModelElement2 element;

        ElementItem(ModelElement2 element) {
            this.element = element;
        }

        public String toString() {
            return element.getName() == null ? "" : element.getName();
        }
    }
}
