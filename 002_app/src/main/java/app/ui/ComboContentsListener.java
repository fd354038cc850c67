/*
 * Keeps the owner's list selection in step with its combo model whenever the model's contents
 * change. Added and removed intervals are ignored.
 */
package app.ui;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

class ComboContentsListener implements ListDataListener {
    private final ListComboPanel owner;

    ComboContentsListener(ListComboPanel ownerArg) {
        this.owner = ownerArg;
    }

    public void contentsChanged(ListDataEvent event) {
        // The list selection is cleared first, so no stale row stays selected when the combo ends
        // up with no selected item.
        ListComboPanel.getList(this.owner).getSelectionModel().clearSelection();

        if (this.owner.comboModel != null) {

            // synchronize the list selection with the combo
            if (ListComboPanel.getPendingItem(this.owner) == null) {
                String filterText = this.owner.getFilterText();
                boolean found = false;
                int i = 0;

                for (int candidates = this.owner.comboModel.getSize(); i < candidates; i++) {
                    Object value = this.owner.comboModel.getElementAt(i);
                    if (filterText.toLowerCase().equals(value.toString().toLowerCase())) {
                        this.owner.comboModel.setSelectedItem(value);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    this.owner.comboModel.setSelectedItem(null);
                }
            }
            // Passing true scrolls the chosen row into view, and a null item leaves the list
            // unselected.
            ListComboPanel.getList(this.owner).setSelectedValue(this.owner.comboModel.getSelectedItem(), true);

            // update the visible contents, if filtering
            if (this.owner.isFiltering()) {
                ListComboPanel.applyFilter(this.owner);
            }

        }
    }

    public void intervalAdded(ListDataEvent event) {
    }

    public void intervalRemoved(ListDataEvent event) {
    }
}
