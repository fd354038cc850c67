/*
 * Opens the model dialog on the constraint selected in the secondary list and, when it returns 0,
 * updates that item's label and refreshes the list without re-sorting.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class ReplaceConstraintListener implements ActionListener
{
    final ConstraintPanel owner;

    ReplaceConstraintListener (ConstraintPanel owner)
    {
        this.owner = owner;
    }

    public void actionPerformed (ActionEvent e)
    {
        ModelActions actions = ModelActions.getInstance ();

        ConstraintListItem item = (ConstraintListItem)
            owner.secondaryList.getSelectedValue ();

        ModelElement2 constraint = item.getElement ();

        // Unlike the primary list's editor, this dialog is created without the diagram.
        int action = actions.showDialog (
            actions.createDialog (
                owner.repository, constraint, owner.constraintContext),
            SwingUtilities.getRoot (owner));

        // modify existing constraint
        if (action == 0)
        {
            item.setLabel (owner.createLabel ((ConstraintModel) constraint));

            ConstraintListModel model = (ConstraintListModel)
                owner.secondaryList.getModel ();

            model.refresh ();
        }

        // Focus returns to the secondary list whatever the dialog result.
        owner.secondaryList.requestFocus ();
    }
}
