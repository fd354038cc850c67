/*
 * Shows and hides the owning panel's popup together with focus. Losing focus to a component
 * outside the popup hides it. Gaining focus shows it when the panel is not suppressed and
 * auto-show is on in the application settings.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class VisibilityFocusListener implements FocusListener {
    private final BusinessRuleSelectionPanel owner;
    
    VisibilityFocusListener(BusinessRuleSelectionPanel owner) {
        this.owner = owner;
    }
    
    public void focusLost(FocusEvent e) {
        // Focus that moves into the popup itself keeps it open.
        if (BusinessRuleSelectionPanel.getPopup(owner) != null && !BusinessRuleSelectionPanel.getPopup(owner).contains(e.getOppositeComponent())) {
            BusinessRuleSelectionPanel.getPopup(owner).setVisible(false);
        }
    }
    
    public void focusGained(FocusEvent e) {
        if (!BusinessRuleSelectionPanel.isSuppressed(owner) && BusinessRuleSelectionPanel.getPopup(owner) != null && AppContext.getInstance().getSettings().isAutoShow()) {
            BusinessRuleSelectionPanel.getPopup(owner).setVisible(true);
        }
    }
}
