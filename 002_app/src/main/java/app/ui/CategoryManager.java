package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The names of categories that the user adds (Add Category, AddCategoryListener); refreshing
 * tells the listeners to show them again (RefreshCategoriesListener). A name that is empty,
 * already there, or none (a cancelled input) is not added.
 */
public class CategoryManager {

    private final List<String> categories = new ArrayList<String>();
    private final List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    public void addCategory(String name) {
        // Names are checked and stored trimmed, so " Sales " after "Sales" is a duplicate and
        // ignored.
        if (name == null || name.trim().length() == 0 || categories.contains(name.trim())) {
            return;
        }
        categories.add(name.trim());
        // Only a real addition notifies listeners; a rejected name fires nothing.
        refreshCategories();
    }

    public List<String> getCategories() {
        // A read-only view that still shows names added later.
        return Collections.unmodifiableList(categories);
    }

    /** Tells the listeners to show the categories again. */
    public void refreshCategories() {
        ChangeEvent event = new ChangeEvent(this);
        // Notifies over a copy, so a listener may add or remove listeners while being told.
        for (ChangeListener listener : new ArrayList<ChangeListener>(listeners)) {
            listener.stateChanged(event);
        }
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }
}
