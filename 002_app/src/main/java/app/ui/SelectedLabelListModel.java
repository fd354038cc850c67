package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

/** The "Selected" list of the Add Label dialog (GlossaryLabelChooser): its label items in order. */
class SelectedLabelListModel extends AbstractListModel {

    private static final long serialVersionUID = 1L;

    final GlossaryLabelChooser chooser;

    private final List<LabelItem> items = new ArrayList<LabelItem>();

    SelectedLabelListModel(GlossaryLabelChooser chooser, LabelItem[] items) {
        this.chooser = chooser;
        // Null gives an empty list; the items are copied, so later changes to the array do not
        // show.
        if (items != null) {
            for (LabelItem item : items) {
                this.items.add(item);
            }
        }
    }

    public int getSize() {
        return items.size();
    }

    public Object getElementAt(int index) {
        return items.get(index);
    }

    LabelItem[] getItems() {
        // A new array on each call.
        return items.toArray(new LabelItem[items.size()]);
    }

    void add(LabelItem item) {
        items.add(item);
        // Appended at the end, so the added interval is the last index; for example, with 3 items
        // it is index 2.
        fireIntervalAdded(this, items.size() - 1, items.size() - 1);
    }

    void remove(LabelItem item) {
        // indexOf uses equals and removes only the first equal item; an absent item fires nothing.
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            fireIntervalRemoved(this, index, index);
        }
    }
}
