/*
 * Opens the model dialog on the constraint selected in the primary list and, when it returns 0,
 * relabels the item, re-sorts the list and keeps the item selected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class RemoveConstraintListener implements ActionListener
{
    final ConstraintPanel owner;

    RemoveConstraintListener (ConstraintPanel owner)
    {
        this.owner = owner;
    }

    public void actionPerformed (ActionEvent e)
    {
        ModelActions actions = ModelActions.getInstance ();

        // Expects a selected item; getSelectedValue returns the first selected one, or null when
        // none is selected.
        ConstraintListItem item = (ConstraintListItem)
            owner.constraintList.getSelectedValue ();

        ModelElement2 constraint = item.getElement ();

        int action = actions.showDialog (
            actions.createDialog (
                owner.repository, constraint, owner.constraintContext,
                ((DiagramWindow)owner.getParent ()).getEditor ().getDiagram ()),
            SwingUtilities.getRoot (owner));

        // modify existing constraint
        if (action == 0)
        {
            item.setLabel (owner.createLabel ((ConstraintModel) constraint));

            int pos = owner.constraints.indexOf (item);

            // A single item needs no re-sort; otherwise it is removed and reinserted at its sorted
            // place, because its label may have changed.
            if (owner.constraints.size () > 1)
            {
                // keep sorted
                owner.constraints.remove (item);
                owner.insertSorted (owner.constraints, item);
            }

            ConstraintListModel model = (ConstraintListModel)
                owner.constraintList.getModel ();

            model.refresh ();

            // reselect the item if it was moved
            if (pos != owner.constraints.indexOf (item))
            {
                // Selection is restored only when the item's index changed, and the list scrolls
                // it into view.
                owner.constraintList.setSelectedValue (item, true);
            }
        }

        owner.constraintList.requestFocus ();
    }
}
