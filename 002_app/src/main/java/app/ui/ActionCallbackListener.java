/*
 * Swing listener that hands every action event to the target dialog's performAction and ignores
 * the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionCallbackListener implements ActionListener
{
    final ActionDialog target;

    ActionCallbackListener(ActionDialog dialog)
    {
        target = dialog;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        target.performAction();
    }
}
