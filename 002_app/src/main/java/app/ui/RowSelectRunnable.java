/*
 * Runnable that copies the table's selected row into the owner's row model, using row 0 when the
 * table reports a negative row.
 */
package app.ui;

class RowSelectRunnable implements Runnable
{
	final TablePanel owner;

    RowSelectRunnable(TablePanel tablePanel)
    {
        owner = tablePanel;
    }

    public void run()
    {
        int row = owner.table.getSelectedRow();
        if(row >= 0)
            owner.rowModel.setSelectedRow(row);
        else
            owner.rowModel.setSelectedRow(0);
    }

}
