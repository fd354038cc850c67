/*
 * List selection listener that calls refreshSelection on its panel once a change settles, ignoring
 * events fired while the selection is still adjusting.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionRefresher implements ListSelectionListener {

    private final SelectionListPanel owner;

    SelectionRefresher(SelectionListPanel owner) {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        if (!e.getValueIsAdjusting()) {
            owner.refreshSelection();
        }
    }
}
