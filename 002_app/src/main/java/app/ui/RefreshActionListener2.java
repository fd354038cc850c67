/*
 * Action listener that asks the host's provider, found through ActionHost.providerOf, to refresh;
 * the event is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener2 implements ActionListener {
    
        private final ActionHost target;
        
        RefreshActionListener2( ActionHost target )
        {
            super();
            this.target = target;
        }
        
        public void actionPerformed( ActionEvent th )
        {
            ActionHost.providerOf( target ).refresh();
        }
    }
