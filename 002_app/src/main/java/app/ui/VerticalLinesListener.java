/*
 * Listener that shows the owner table's vertical grid lines exactly while the owner's
 * verticalLinesBox is selected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class VerticalLinesListener implements ActionListener
{
	final TablePanel owner;

    VerticalLinesListener(TablePanel owner)
    {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e)
    {
        owner.table.setShowVerticalLines(owner.verticalLinesBox.isSelected());
    }

}
