/*
 * Passes a window's closing request to the controller's handleClose; other window events keep
 * WindowAdapter's empty defaults.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseListener extends WindowAdapter
{
    final WindowController owner;

    WindowCloseListener(WindowController owner)
    {
        this.owner = owner;
    }

    @Override
    public void windowClosing(WindowEvent event)
    {
        owner.handleClose();
    }
}
