package app.ui;

import java.util.List;

import javax.swing.AbstractListModel;

/**
 * The items of a constraint panel's list, read from the panel's list of constraints;
 * refresh shows that list again after it changed.
 */
public class ConstraintListModel extends AbstractListModel {

    private final List items;

    public ConstraintListModel(List items) {
        // The list is read live, not copied, so refresh must follow any change to it.
        this.items = items;
    }

    public int getSize() {
        return items.size();
    }

    public Object getElementAt(int index) {
        return items.get(index);
    }

    public void refresh() {
        // An empty list still fires for rows 0 to 0, so views catch up after the last item is
        // removed.
        fireContentsChanged(this, 0, Math.max(0, items.size() - 1));
    }
}
