package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on an entry of a CompletionPopup's list takes that entry and closes the popup.
 */
class ListMouseHandler extends MouseAdapter {

    private final CompletionPopup popup;

    ListMouseHandler(CompletionPopup popup) {
        this.popup = popup;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        CompletionList list = CompletionPopup.getList(popup);
        int index = list.locationToIndex(e.getPoint());
        // locationToIndex returns -1 only for an empty list; a click below the last entry gives
        // the index of the last entry.
        if (index >= 0) {
            // The entry is selected first so that acceptSelection takes the entry that was
            // clicked.
            list.setSelectedIndex(index);
            popup.acceptSelection();
            popup.hidePopup();
        }
    }
}
