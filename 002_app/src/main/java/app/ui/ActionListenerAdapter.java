/*
 * Forwards every action event to SettingsDialog.apply for the owning dialog; the event itself is
 * ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionListenerAdapter implements ActionListener
{

    private final SettingsDialog owner;


    ActionListenerAdapter (SettingsDialog owner) {
        this.owner = owner;
    }


    public void actionPerformed (ActionEvent e) {
        SettingsDialog.apply(owner);
    }

}
