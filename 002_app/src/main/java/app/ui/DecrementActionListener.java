/*
 * Action listener that moves the control panel's slider one step down by calling step(-1) on each
 * action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DecrementActionListener implements ActionListener {
    private final ControlPanel control;

    DecrementActionListener(ControlPanel control) {
        this.control = control;
    }

    public void actionPerformed(ActionEvent event) {
        ControlPanel.getSlider(control).step(-1);
    }
}
