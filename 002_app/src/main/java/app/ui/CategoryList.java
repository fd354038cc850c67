package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * The categories a diagram editor offers its category combo box (CategoryComboBox), in the order
 * they were added; several may share a name.
 */
public class CategoryList {

    private final List<Category> categories = new ArrayList<Category>();

    public void add(Category category) {
        // Null categories are dropped, so the comparator never meets a null category.
        if (category != null) {
            categories.add(category);
        }
    }

    public void clear() {
        categories.clear();
    }

    /**
     * The categories, ordered by name (ignoring case, unnamed last) where sorted is true, else in
     * the order added; null while there are none.
     */
    public Iterator iterator(boolean sorted) {
        if (categories.isEmpty()) {
            // Returns null, not an empty iterator, so callers must check.
            return null;
        }
        // Iterates over a copy, so add or clear during iteration leaves the iterator alone.
        List<Category> list = new ArrayList<Category>(categories);
        if (sorted) {
            Collections.sort(list, new Comparator<Category>() {
                public int compare(Category a, Category b) {
                    if (a.getName() == null || b.getName() == null) {
                        // Unnamed categories sort last and compare equal to each other.
                        // Collections.sort is stable, so equal names keep the order they were
                        // added in.
                        return a.getName() == null ? (b.getName() == null ? 0 : 1) : -1;
                    }
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            });
        }
        return list.iterator();
    }
}
