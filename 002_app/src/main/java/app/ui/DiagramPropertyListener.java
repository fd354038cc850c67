/*
 * Refreshes the diagram panel's preview for every property change it receives, without checking
 * which property changed or its values.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class DiagramPropertyListener
    implements PropertyChangeListener
{
    private final DiagramPanel2 diagram;

    DiagramPropertyListener(DiagramPanel2 diagram)
    {
        this.diagram = diagram;
    }

    public void propertyChange(PropertyChangeEvent event)
    {
        diagram.refreshPreview();
    }
}
