/*
 * Calls refreshPreview on the diagram panel for each action event, regardless of the event's
 * command or source.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramRefreshListener3
    implements ActionListener
{
    private final DiagramPanel2 diagram;

    DiagramRefreshListener3(DiagramPanel2 diagram)
    {
        this.diagram = diagram;
    }

    public void actionPerformed(ActionEvent event)
    {
        diagram.refreshPreview();
    }
}
