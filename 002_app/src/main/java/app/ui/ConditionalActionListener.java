/*
 * Action listener that asks the host provider's manager to activate that provider. When the
 * ProductFeatures.skipCheck flag is set it does so at once; otherwise it passes a DeferredAction
 * built from this listener to TaskRunner.run, and DeferredAction reads the host back through
 * targetOf.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConditionalActionListener implements ActionListener {
        
        private final ActionHost target;
        
        ConditionalActionListener( ActionHost target )
        {
            super();
            this.target = target;
        }
        
        public void actionPerformed( ActionEvent e )
        {
            if ( ProductFeatures.skipCheck )
            {
                ActionHost.providerOf( target ).getManager().activate( ActionHost.providerOf( target ) );
            }
            else
            {
                TaskRunner.run( 12, target, new DeferredAction( this ) );
            }
        }

    
    /** The host whose editor the listener activates (DeferredAction). */
    static ActionHost targetOf( ConditionalActionListener listener )
    {
        return listener.target;
    }
}
