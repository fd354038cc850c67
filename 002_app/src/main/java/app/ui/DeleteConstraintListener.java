/*
 * After the user confirms, moves the selected constraints from the panel's list into its
 * deleted-constraints record, then refreshes the list and clears the selection.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JOptionPane;

class DeleteConstraintListener implements ActionListener
{
    final ConstraintPanel owner;

    DeleteConstraintListener (ConstraintPanel owner)
    {
        this.owner = owner;
    }

    public void actionPerformed (ActionEvent e)
    {
        Localizer localizer = Localizer.getInstance ();

        String msg;
        String caption;

        msg = localizer.translate (
            "Delete selected constraints from model repository?");

        caption = localizer.translate ("Confirm Delete");

        if (DialogUtil.showConfirm (
                owner, msg, caption,
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
        {
            Object[] items = owner.constraintList.getSelectedValues ();

            int size = items.length;

            // The record is created lazily, sized for this selection, and reused on later
            // deletions.
            if (owner.deletedConstraints == null)
            {
                owner.deletedConstraints = new ArrayList (size);
            }

            for (int i = 0; i < size; i++)
            {
                ConstraintListItem item = (ConstraintListItem) items [i];

                // Elements are only recorded here, while their list items are removed from the
                // panel's constraints.
                owner.deletedConstraints.add (item.getElement ());
                owner.constraints.remove (item);
            }

            ConstraintListModel model = (ConstraintListModel)
                owner.constraintList.getModel ();

            model.refresh ();

            owner.constraintList.clearSelection ();
        }

        // Focus returns to the list whether or not the user confirmed.
        owner.constraintList.requestFocus ();
    }
}
