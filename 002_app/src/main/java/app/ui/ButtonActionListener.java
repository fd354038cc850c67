/*
 * Adapts a ButtonHandler to AWT's ActionListener: every action event, whatever its source or
 * command, simply calls the handler's handleAction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener implements ActionListener
{
    // Instance fields
    private final ButtonHandler target;

    // Constructor
    
    ButtonActionListener(
            ButtonHandler target)
    {
        super();
        this.target = target;
    }


    // Public methods
    public void actionPerformed(ActionEvent evt)
    {
        target.handleAction();
    }
}
