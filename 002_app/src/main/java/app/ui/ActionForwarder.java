/*
 * Forwards each AWT action event by fetching the source target's current action and executing it;
 * the event itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder implements ActionListener
{
    // Instance Variables
    final ActionOwner source;

    // Constructor
    ActionForwarder(ActionOwner source)
    {
        this.source = source;
    }
    // Public methods
    public void actionPerformed(ActionEvent e)
    {
        this.source.target.getAction().execute();
    }
}
