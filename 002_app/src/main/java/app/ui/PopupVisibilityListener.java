/*
 * Mirrors the popup's visibility into the owner's popup-showing flag. It becomes true just before
 * the popup appears and false when the popup is hidden or cancelled.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupVisibilityListener implements PopupMenuListener {
    private final ListComboPanel owner;

    PopupVisibilityListener(ListComboPanel ownerArg) {
        this.owner = ownerArg;
    }

    public void popupMenuCanceled(PopupMenuEvent event) {
        ListComboPanel.setPopupShowing(this.owner, false);
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
        ListComboPanel.setPopupShowing(this.owner, false);
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        ListComboPanel.setPopupShowing(this.owner, true);
    }
}
