package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/**
 * Tells the button of a PopupButtonHandler which action was chosen from its menu; the item runs
 * the action itself.
 */
class MenuItemListener implements ActionListener {

    private final PopupButtonHandler handler;

    MenuItemListener(PopupButtonHandler handler) {
        this.handler = handler;
    }

    /**
     * The handler's button must be a ValueObserver and the event source an AbstractButton, or the
     * casts throw ClassCastException.
     */
    public void actionPerformed(ActionEvent e) {
        ((ValueObserver) PopupButtonHandler.getButton(handler)).setSelectedAction(((AbstractButton) e.getSource()).getAction());
    }
}
