/*
 * Action listener that passes every action event to the owning panel's performFirstAction and
 * ignores the event object.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FirstActionListener implements ActionListener {
    private final OptionsPanel owner;

    FirstActionListener(OptionsPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.performFirstAction();
    }
}
