/*
 * Runnable that passes the table's last selected row to the owner's row model. When nothing is
 * selected it passes the model's final row, which is -1 for an empty model.
 */
package app.ui;

class LastRowSelectRunnable implements Runnable
{
	final TablePanel owner;

    LastRowSelectRunnable(TablePanel owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        int[] rows = owner.table.getSelectedRows();
        if(rows != null && rows.length > 0)
        {
            owner.rowModel.selectRow(rows[rows.length - 1]);
        }
        else
            owner.rowModel.selectRow(owner.rowModel.getRowCount() - 1);
    }

}
