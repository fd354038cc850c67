/*
 * Refreshes the diagram panel's preview on every property change, whatever the property name or
 * its old and new values.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class DiagramNameListener
    implements PropertyChangeListener
{
    private final DiagramPanel2 diagram;

    DiagramNameListener(DiagramPanel2 diagram)
    {
        this.diagram = diagram;
    }

    public void propertyChange(PropertyChangeEvent event)
    {
        diagram.refreshPreview();
    }
}
