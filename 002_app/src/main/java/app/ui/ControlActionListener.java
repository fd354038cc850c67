/*
 * Action listener that resets the given control panel whenever its source fires, ignoring the
 * event details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControlActionListener implements ActionListener {
    private final ControlPanel control;

    ControlActionListener(ControlPanel control) {
        this.control = control;
    }

    public void actionPerformed(ActionEvent event) {
        control.reset();
    }
}
