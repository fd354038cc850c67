package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to the target's runAction and ignores the event.
 */
class TargetRunActionListener implements ActionListener
    {
        
        final RunnableTarget target;

        TargetRunActionListener( RunnableTarget target )
        {
            this.target = target;
        }

        public void actionPerformed( ActionEvent event )
        {
            // Runs on the thread that fires the action, for a Swing component the event dispatch
            // thread. A long action holds up the UI.
            this.target.runAction();
        }
    }
