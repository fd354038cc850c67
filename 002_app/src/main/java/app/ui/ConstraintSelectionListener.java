/*
 * Enables the primary list's remove, delete and edit buttons from the current selection and the
 * read-only state of the selected constraints.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ConstraintSelectionListener implements ListSelectionListener
{
    final ConstraintPanel owner;

    ConstraintSelectionListener (ConstraintPanel owner)
    {
        this.owner = owner;
    }

    public void valueChanged (ListSelectionEvent e)
    {
        int length = owner.constraintList.getSelectedIndices ().length;

        // Remove needs only a non-empty selection.
        boolean rem = length > 0;
        owner.removeButton.setEnabled (rem);

        if (rem)
        {
            Object[] items = owner.constraintList.getSelectedValues ();

            // Delete stays enabled only if every selected constraint is writable, and the loop
            // stops at the first read-only one. Example: with three selected and the second
            // read-only, delete is disabled.
            for (int i = 0; rem && i < length; i++)
            {
                ConstraintListItem item = (ConstraintListItem) items [i];
                ModelElement2 constraint = item.getElement ();

                rem = ! owner.constraintContext.isReadOnly (constraint);
            }
        }

        owner.deleteButton.setEnabled (rem);

        // Edit needs exactly one selected, writable constraint.
        rem = (length == 1);
        if (rem)
        {
            ConstraintListItem item = (ConstraintListItem)
                owner.constraintList.getSelectedValue ();

            ModelElement2 constraint = item.getElement ();
            rem = ! owner.constraintContext.isReadOnly (constraint);
        }

        owner.editButton.setEnabled (rem);
    }
}
