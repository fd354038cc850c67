/*
 * Action listener that passes every action event to the owning panel's performThirdAction and
 * ignores the event object.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ThirdActionListener implements ActionListener {
    private final OptionsPanel owner;

    ThirdActionListener(OptionsPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.performThirdAction();
    }
}
