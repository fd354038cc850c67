/*
 * Calls applyChanges on the diagram panel given at construction for each action event, whatever
 * the event holds.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyActionListener2
    implements ActionListener
{
    private final DiagramPanel2 diagram;

    ApplyActionListener2(DiagramPanel2 diagram)
    {
        this.diagram = diagram;
    }

    public void actionPerformed(ActionEvent event)
    {
        diagram.applyChanges();
    }
}
