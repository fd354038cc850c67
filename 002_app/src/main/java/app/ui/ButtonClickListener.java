/*
 * Turns any action event into a programmatic click on one held button, so the button's own
 * listeners and state handle it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

class ButtonClickListener implements ActionListener {
    private final JButton button;
    private final ToolBarSection owner;
    
    ButtonClickListener(ToolBarSection owner, JButton button) {
        this.owner = owner;
        this.button = button;
    }

    public void actionPerformed(ActionEvent e) {
        // doClick runs the button's full click, including its own action listeners.
        button.doClick();
    }      
}
