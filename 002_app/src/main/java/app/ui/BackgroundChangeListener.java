/*
 * Asks the owning DiagramPanel to refresh its background only when the "diagramBackground"
 * property changes; every other property change is ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class BackgroundChangeListener implements PropertyChangeListener {
    private final DiagramPanel owner;

    BackgroundChangeListener(DiagramPanel owner) {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent event) {
        String property = event.getPropertyName();
        if ("diagramBackground".equals(property)) {
            DiagramPanel.updateBackground(owner);
        }
    }
}
