package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards any action to the supervisor's reset.
 */
class ResetActionListener implements ActionListener
{
     final private RunSupervisor target;


    /**
     * Create an action listener bound to a target, so that, when it catches an action, it ensures corresponding reset is performed on target.
     * @param target the reset action target.
    */
    ResetActionListener( RunSupervisor target )
    {
        this.target = target;
    }



    /** Trigger reset operation. */
    public void actionPerformed( ActionEvent e )
    {
        target.reset();
    }




}
