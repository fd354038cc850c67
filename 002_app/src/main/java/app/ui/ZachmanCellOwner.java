package app.ui;

/**
 * The editor of a Zachman cell that owns the cell's tabs (BusinessRuleChooser).
 */
public class ZachmanCellOwner extends CellEditor {

    /**
     * The cell is handed to CellEditor; this class keeps nothing of its own.
     */
    public ZachmanCellOwner(ZachmanCell cell) {
        super(cell);
    }
}
