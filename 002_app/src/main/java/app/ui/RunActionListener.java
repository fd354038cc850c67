package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards any action event to the supervisor's run, ignoring the event itself.
 */
class RunActionListener implements ActionListener
{
     private final RunSupervisor target;


    /**
     * Create an action listener bound to a target, so that, when triggered on an action, it will launch corresponding run.
     * @param target the action launch supervisor.
    */
    RunActionListener( RunSupervisor target )
    {
        this.target = target;
    }



    /** Trigger run operation. */
    public void actionPerformed( ActionEvent e )
    {
        target.run();
    }




}
