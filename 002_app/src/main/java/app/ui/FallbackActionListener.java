/*
 * Runs the host's active action. If none is active, the host's default action is first stored as
 * active; the incoming event is not passed on, and the action receives null.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FallbackActionListener implements ActionListener {
    
        private final ActionHost target;
        
        FallbackActionListener( ActionHost target )
        {
            super();
            this.target = target;
        }
        
        public void actionPerformed( ActionEvent e )
        {
            if ( target.activeAction == null )
            {
                target.activeAction = target.defaultAction;
            }
            target.activeAction.actionPerformed( null );
        }
    }
