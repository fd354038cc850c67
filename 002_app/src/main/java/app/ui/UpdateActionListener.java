/*
 * Calls applyChanges on the diagram panel for each action event, without looking at the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UpdateActionListener
    implements ActionListener
{
    private final DiagramPanel2 diagram;

    UpdateActionListener(DiagramPanel2 diagram)
    {
        this.diagram = diagram;
    }

    public void actionPerformed(ActionEvent event)
    {
        diagram.applyChanges();
    }
}
