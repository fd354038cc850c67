/*
 * Turns list-selection and model events into calls to refresh on the single target, and refreshes
 * on every create, delete or modify event.
 */
package v;

import javax.swing.event.ListSelectionEvent;

/**
 * Triggers the <code>refresh()</code> method on the target.
 */
class RefreshListener implements ModelListener {

    
    final Refreshable2 target;
    
    
    RefreshListener (Refreshable2 target) {
        
        this.target = target;
    }
    
    
    public void onSelectionChanged(ListSelectionEvent e) {
        
        // Events sent while the selection is still adjusting are ignored, so each finished change
        // refreshes once.
        if (!e.getValueIsAdjusting()) target.refresh();
    }
    
    
    public void onElementCreated(ModelEvent e) {
        
        target.refresh();
    }
    
    
    public void onElementDeleted(ModelEvent e) {
        
        target.refresh();
    }
    
    
    public void onElementModified(ModelEvent e) {
        
        target.refresh();
    }
}
