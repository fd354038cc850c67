/*
 * Refreshes the diagram panel's preview when any property change arrives, whatever the property or
 * its values.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class DiagramStyleListener
    implements PropertyChangeListener
{
    private final DiagramPanel2 diagram;

    DiagramStyleListener(DiagramPanel2 diagram)
    {
        this.diagram = diagram;
    }

    public void propertyChange(PropertyChangeEvent event)
    {
        diagram.refreshPreview();
    }
}
