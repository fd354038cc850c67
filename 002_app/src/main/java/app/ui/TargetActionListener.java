package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards each event, unchanged, to the host's handleAction method.
 */
class TargetActionListener implements ActionListener {

        private final ActionHost target;

        TargetActionListener( ActionHost target )
        {
            super();
            this.target = target;
        }

        public void actionPerformed( ActionEvent e )
        {
            target.handleAction( e );
        }
    }
