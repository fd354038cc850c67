package app.ui;

import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.AbstractListModel;

/**
 * The items of a model list in the order of their display names (ModelListPanel.getDisplayName),
 * ignoring case.
 */
class SortedItemListModel extends AbstractListModel {

    private static final long serialVersionUID = 1L;

    private final ModelItem2[] items;

    SortedItemListModel(final ModelListPanel panel, ModelItem2[] items) {
        // Sorts a copy, so the caller's array keeps its order.
        this.items = items.clone();
        final Collator collator = Collator.getInstance();
        // SECONDARY strength ignores case but not accents; names that differ only in case compare
        // equal and keep their incoming order, as Arrays.sort on objects is stable.
        collator.setStrength(Collator.SECONDARY);
        Arrays.sort(this.items, new Comparator<ModelItem2>() {
            public int compare(ModelItem2 a, ModelItem2 b) {
                return collator.compare(panel.getDisplayName(a.getItemInfo()), panel.getDisplayName(b.getItemInfo()));
            }
        });
    }

    public int getSize() {
        return items.length;
    }

    public Object getElementAt(int index) {
        return items[index];
    }
}
