/*
 * Mirrors the "BusinessRuleSynchronizeSelection" property onto the owning panel's sync check box
 * whenever that property changes; other property names are ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class BusinessRuleSelectionListener implements PropertyChangeListener {
    private final BusinessRuleSelectionPanel owner;
    
    BusinessRuleSelectionListener(BusinessRuleSelectionPanel owner) {
        this.owner = owner;
    }
    
    public void propertyChange(PropertyChangeEvent e) {
        String key = e.getPropertyName();
        if ("BusinessRuleSynchronizeSelection".equals(key)) {
            // The new value is cast and unboxed, so the event must carry a non-null Boolean.
            Boolean b = (Boolean) e.getNewValue();
            BusinessRuleSelectionPanel.getSyncCheckBox(owner).setSelected(b.booleanValue());
        }
    }
}
