/*
 * Creates a new constraint element, lets the user fill it in through the model dialog, and adds it
 * to the panel when the dialog returns 0.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class AddConstraintListener implements ActionListener
{
    final ConstraintPanel owner;

    AddConstraintListener (ConstraintPanel owner)
    {
        this.owner = owner;
    }

    public void actionPerformed (ActionEvent e)
    {
        ModelElement2 newElement = owner.repository.createElement (
            "ConstraintElement", false);

        ModelActions actions = ModelActions.getInstance ();

        DialogResult result = actions.createDialog (
            owner.repository, newElement, owner.constraintContext,
            ((DiagramWindow)owner.getParent ()).getEditor ().getDiagram ());

        // A callback bound to this panel and the new element replaces the current one only when a
        // callback is already set.
        if (actions.getCallback () != null)
        {
            actions.setCallback (new ConstraintAddAction (owner, newElement));
        }

        if (actions.showDialog (result, SwingUtilities.getRoot (owner)) == 0)
        {
            owner.addConstraint (newElement);
        }
    }
}
