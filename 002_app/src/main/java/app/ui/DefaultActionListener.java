/*
 * Runs the host's active action. When no action is active, the default action is stored as active
 * first; the action is called with null instead of the incoming event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DefaultActionListener implements ActionListener {

        private final ActionHost target;

        DefaultActionListener( ActionHost target )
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
