package v;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/** Once the menu of a description text closes, the mouse is followed over the text again. */
class PopupClosedListener implements PopupMenuListener {

    final DescriptionPaneMouseListener owner;

    PopupClosedListener(DescriptionPaneMouseListener owner) {
        this.owner = owner;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        // Closing and cancelling both clear the flag, so the text is followed again however the
        // menu goes away.
        owner.popupShowing = false;
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
        owner.popupShowing = false;
    }
}
