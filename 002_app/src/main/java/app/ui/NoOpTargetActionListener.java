package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps its target but ignores every event.
 */
class NoOpTargetActionListener implements ActionListener
{
    /**
     * Only held; no event ever reaches it.
     */
    private final ActionTarget target;
    
    NoOpTargetActionListener(ActionTarget target)
    {
        this.target = target;
    }
    
    /**
     * Every event is dropped, whatever its source or command.
     */
    public void actionPerformed(ActionEvent event) 
    {
        // nothing to do
    }
}
