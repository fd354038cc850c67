package app.ui;

import javax.swing.table.AbstractTableModel;

/**
 * The model of a table whose rows a user ticks: its check column.
 */
public abstract class EditTableModel extends AbstractTableModel {

    /**
     * Subclasses give the index of the column the user ticks.
     */
    public abstract int getCheckColumn();

    /** Lists the elements. */
    public abstract void setElements(ModelElement2[] elements);
}
