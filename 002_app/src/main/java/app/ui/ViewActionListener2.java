/*
 * Action listener that shows the view of the host's provider. The provider returned by
 * ActionHost.providerOf must be an ElementController, otherwise the cast throws
 * ClassCastException.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewActionListener2 implements ActionListener {
    
        private final ActionHost target;
        
        ViewActionListener2( ActionHost target )
        {
            super();
            this.target = target;
        }
        
        public void actionPerformed( ActionEvent th )
        {
            ElementController element = (ElementController) ActionHost.providerOf( target );
            element.showView();
        }
    }
