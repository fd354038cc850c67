package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Records the default selection as the pending item when the mouse is pressed.
 */
class PressSelectionListener extends MouseAdapter {
    private final ListComboPanel owner;

    PressSelectionListener(ListComboPanel ownerArg) {
        this.owner = ownerArg;
    }

    public void mousePressed(MouseEvent event) {
        // Stored on press so the contents listener keeps this item instead of matching the filter
        // text.
        Object selection = ListComboPanel.getSelectedDefault(this.owner);
        ListComboPanel.setPendingItem(this.owner, selection);
    }
}
