/*
 * Adapts an ActionTarget to an ActionListener: each action event calls ActionTarget.invoke on the
 * stored target and ignores the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeActionListener implements ActionListener
{
    private final ActionTarget target;
    
    InvokeActionListener(ActionTarget target)
    {
        this.target = target;
    }
    
    public void actionPerformed(ActionEvent event) 
    {
        ActionTarget.invoke(target);
    }
}
