/*
 * Finds a panel entry by name, accepts a panel entry to set and supplies a component.
 */
package app.ui;

import java.awt.Component;

public interface PanelHolder {
    PanelEntry findPanel(String panelName);
    
    void setPanel(PanelEntry panel);
    
    Component getPanelComponent();
}
