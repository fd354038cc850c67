/*
 * List selection listener that notifies the owning panel of every selection event, including
 * events where the value is still adjusting.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class OwnerSelectionListener implements ListSelectionListener {
    private final ChoiceOptionsPanel owner;

    OwnerSelectionListener(ChoiceOptionsPanel owner) {
        this.owner = owner;
    }

    public void valueChanged(ListSelectionEvent event) {
        owner.selectionChanged();
    }
}
