/*
 * Action listener that passes every action event to the owning panel's performSecondAction and
 * ignores the event object.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondActionListener implements ActionListener {
    private final OptionsPanel owner;

    SecondActionListener(OptionsPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.performSecondAction();
    }
}
