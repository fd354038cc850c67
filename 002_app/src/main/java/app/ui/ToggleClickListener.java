/*
 * Turns any action event into a programmatic click on one held toggle button, which flips its
 * selection and fires its listeners.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

class ToggleClickListener implements ActionListener {
    private final JToggleButton button;
    private final ToolBarSection owner;
    
    ToggleClickListener(ToolBarSection owner, JToggleButton button) {
        this.owner = owner;
        this.button = button;
    }

    public void actionPerformed(ActionEvent e) {
        // doClick updates the toggle state as a user click would.
        button.doClick();
    }      
}
