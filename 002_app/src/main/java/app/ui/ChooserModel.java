package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

/**
 * The items a chooser offers, seen through a filter: only the items whose text contains the
 * filter (ignoring case) are in the list.
 */
public class ChooserModel extends AbstractListModel {

    private final List items = new ArrayList();

    private final List shown = new ArrayList();

    private String filter = "";

    public ChooserModel() {
    }

    public void addItem(Object item) {
        items.add(item);
        refilter();
    }

    public void clear() {
        items.clear();
        refilter();
    }

    public void setFilter(String filter) {
        // Null counts as no filter. The filter is trimmed and lower-cased once here, so matching
        // lower-cases only the item text.
        this.filter = filter == null ? "" : filter.trim().toLowerCase();
        refilter();
    }

    public String getFilter() {
        return filter;
    }

    private void refilter() {
        int old = shown.size();
        shown.clear();
        for (int i = 0; i < items.size(); i++) {
            // Items are matched by String.valueOf, so their toString text is what the filter
            // searches.
            if (filter.length() == 0 || String.valueOf(items.get(i)).toLowerCase().indexOf(filter) >= 0) {
                shown.add(items.get(i));
            }
        }
        // Listeners are told the whole list was removed and then added again. An empty old or new
        // list fires nothing, since 0..-1 is no interval.
        if (old > 0) {
            fireIntervalRemoved(this, 0, old - 1);
        }
        if (!shown.isEmpty()) {
            fireIntervalAdded(this, 0, shown.size() - 1);
        }
    }

    public int getSize() {
        return shown.size();
    }

    public Object getElementAt(int index) {
        return shown.get(index);
    }
}
