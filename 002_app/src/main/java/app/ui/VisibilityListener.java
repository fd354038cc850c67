/*
 * Hides the owning toolbar section's separator in compact layout and shows it otherwise, when one
 * named property changes.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class VisibilityListener implements PropertyChangeListener {
    
    private final ToolBarSection owner;

    VisibilityListener(ToolBarSection owner) {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent e) {
        // Other property names are ignored.
        if ("0lkd".equals(e.getPropertyName()))
            ToolBarSection.getSeparator(owner).setVisible(!ToolBarSection.getLayout(owner).isCompact());
    }        
}
