/*
 * Filters an array of list items into a vector, adjusting some items along the way and dropping
 * disabled items and consecutive items of the same group. filter looks at each item's kind and
 * code. Kind 'b' with code 'A' or 'U' goes through applyVisibility, which hides items tied to a
 * locked diagram element unless their tag is excluded. All other items pass through unchanged.
 * prepareItem and selectItem apply the same visibility rule to a single item, and resolveItem
 * returns its item as is.
 */
package app.ui;

import java.util.Vector;

public class ItemFilter {
    private app.ui.ItemRules model;

    public ItemFilter(app.ui.ItemRules ruleSet) {
        initialize(ruleSet);
    }

    private void initialize(app.ui.ItemRules ruleSet) {
        setModel(ruleSet);
    }

    private void setModel(app.ui.ItemRules ruleSet) {
        this.model = ruleSet;
    }

    public app.ui.ItemRules getModel() {
        return model;
    }

    public java.util.Vector filter(ListItem2[] items) {
        java.util.Vector result = new Vector(items.length);
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                continue;
            }
            char c = items[i].getKind();
            char c2 = items[i].getCode();
            if ('b' == c) {
                if ('A' != c2 && 'U' != c2) {
                    // passThrough returns its argument, so 'M' items end up the same as any other
                    // code.
                    if ('M' == c2) {
                        items[i] = passThrough(items[i]);
                    }
                } else {
                    items[i] = applyVisibility(items[i]);
                }
            }
            // The adjusted item is also written back into the caller's array, and hiding changes
            // the item object itself.
            addIfNotDuplicate(result, items[i]);
        }
        return result;
    }

    public ListItem2 prepareItem(ListItem2 item) {
        return selectItem(item);
    }

    public ListItem2 selectItem(ListItem2 item) {
        return applyVisibility(item);
    }

    public ListItem2 resolveItem(ListItem2 item) {
        return passThrough(item);
    }

    private ListItem2 applyVisibility(ListItem2 item) {
        // Excluded tags keep their hidden state untouched even when their element is locked.
        if (!ItemRules.isExcluded(item.getTag())) {
            DiagramElement diagramElement = item.getDiagramElement();
            if (diagramElement != null && diagramElement.isLocked()) {
                item.setHidden(true);
            }
        }
        return item;
    }

    private ListItem2 passThrough(ListItem2 item) {
        return item;
    }

    private void addIfNotDuplicate(java.util.Vector vector, ListItem2 listItem2) {
        if (listItem2 != null && !listItem2.isDisabled()) {
            // Only the last kept item is compared. With groups X, X, Y, X the result keeps the
            // first X, then Y, then the last X, assuming isSameGroup matches equal groups.
            if (!vector.isEmpty() && ItemRules.isSameGroup(((ListItem2) vector.get(vector.size() - 1)).getGroup(), listItem2.getGroup())) {
                return;
            }
            vector.add(listItem2);
        }
    }
}
