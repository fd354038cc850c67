/*
 * Forwards every action event to the controller's handleButton together with the button fixed at
 * construction, so one controller can tell which of its buttons fired.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

class ButtonClickListener2 implements ActionListener {
    private final ConnectionDialogController controller;
    private final JButton button;

    ButtonClickListener2(ConnectionDialogController controller, JButton button) {
        this.controller = controller;
        this.button = button;
    }

    public void actionPerformed(ActionEvent e) {
        controller.handleButton(button);
    }
}
