/*
 * Clears the owner's search filter only when it is not already empty, and keeps the list selection
 * across the reset.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearSearchActionListener implements ActionListener {
    private final ListComboPanel owner;

    ClearSearchActionListener(ListComboPanel ownerArg) {
        this.owner = ownerArg;
    }

    public void actionPerformed(ActionEvent event) {
        if (!ListComboPanel.isSearchEmpty(this.owner)) {
            ListComboPanel.setPendingItem(this.owner, null);
            // The selected value is captured before the filter text changes so it can be
            // reselected and scrolled into view afterwards. The pending item is cleared first.
            Object selectedValue = ListComboPanel.getList(this.owner).getSelectedValue();
            this.owner.setFilterText("", false);
            ListComboPanel.getSearchField(this.owner).requestFocus();
            if (selectedValue != null) {
                ListComboPanel.getList(this.owner).setSelectedValue(selectedValue, true);
            }
            this.owner.refresh();
        }
    }
}
