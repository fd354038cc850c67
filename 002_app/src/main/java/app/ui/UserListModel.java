package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractListModel;

/**
 * The users of a project as a list, sorted by nickname (key 0) or rank (key 1).
 */
public class UserListModel extends AbstractListModel {

    private final List entries = new ArrayList();

    public void add(UserEntry entry) {
        entries.add(entry);
        // A new entry is always last, so the added interval is that single index.
        fireIntervalAdded(this, entries.size() - 1, entries.size() - 1);
    }

    public int getSize() {
        return entries.size();
    }

    public Object getElementAt(int index) {
        return entries.get(index);
    }

    public void sort(int sortKey, boolean ascending) {
        Collections.sort(entries, new UserEntryComparator(this, sortKey, ascending));
        // Nothing is fired for an empty list, since the interval 0 to -1 would be invalid.
        if (!entries.isEmpty()) {
            fireContentsChanged(this, 0, entries.size() - 1);
        }
    }
}
