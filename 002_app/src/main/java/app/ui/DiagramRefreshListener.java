/*
 * Refreshes the diagram panel's preview on every action event, ignoring the event's command,
 * source and modifiers.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramRefreshListener
    implements ActionListener
{
    private final DiagramPanel2 diagram;

    DiagramRefreshListener(DiagramPanel2 diagram)
    {
        this.diagram = diagram;
    }

    public void actionPerformed(ActionEvent event)
    {
        diagram.refreshPreview();
    }
}
