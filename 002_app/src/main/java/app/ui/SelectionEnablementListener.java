/*
 * Enables the secondary list's remove and edit buttons from its selection.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionEnablementListener implements ListSelectionListener
{
    final ConstraintPanel owner;

    SelectionEnablementListener (ConstraintPanel owner)
    {
        this.owner = owner;
    }

    public void valueChanged (ListSelectionEvent e)
    {
        int length = owner.secondaryList.getSelectedIndices ().length;
        // Remove needs only a non-empty selection and does not check read-only state.
        owner.secondaryRemoveButton.setEnabled (length > 0);

        // Edit needs exactly one selected constraint that the context does not mark read-only.
        boolean enable = (length == 1);
        if (enable)
        {
            ConstraintListItem item = (ConstraintListItem)
                owner.secondaryList.getSelectedValue ();

            ModelElement2 constraint = item.getElement ();
            enable = ! owner.constraintContext.isReadOnly (constraint);
        }

        owner.secondaryEditButton.setEnabled (enable);
    }
}
