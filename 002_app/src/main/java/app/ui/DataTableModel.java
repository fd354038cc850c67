package app.ui;

/**
 * The model element of a user interface table (model type "UITable"): its columns
 * (TableColumn, "UITableColumn"), in order, and its table options (row height, grid lines).
 */
public class DataTableModel extends GenericModelElement {

    public static final String MODEL_TYPE = "UITable";
    public static final String COLUMNS_KEY = "columns";

    public DataTableModel(ElementType2 elementType) {
        super(elementType);
    }

    /** Adds the column after the table's columns; while the change recorder records, undo takes it out again. */
    public void addColumn(TableColumn column) {
        MetaModelElement columns = getModelPropertyAsCompositeMetaModelElementCollection(COLUMNS_KEY);
        // Recorded before the add: the edit takes the columns as they are when made, so undo
        // returns the list without the new column.
        ChangeRecorder recorder = ChangeRecorder.current();
        if (recorder.isRecording()) {
            recorder.record(new ColumnsEdit(columns));
        }
        columns.add(column);
    }

    /** Puts back the columns the table had before a change. */
    private static final class ColumnsEdit extends ChangeRecorder.SwapEdit {

        private static final long serialVersionUID = 1L;

        private final MetaModelElement columns;

        ColumnsEdit(MetaModelElement columns) {
            this.columns = columns;
            save();
        }

        @Override
        protected Object current() {
            return columns.toArray();
        }

        @Override
        protected void restore(Object value) {
            // Takes out every current column, then adds the kept ones in order, so undo also
            // restores the columns' order.
            ModelElement2[] kept = (ModelElement2[]) value;
            ModelElement2[] now = columns.toArray();
            for (int i = 0; i < now.length; i++) {
                columns.remove(now[i]);
            }
            for (int i = 0; i < kept.length; i++) {
                columns.add(kept[i]);
            }
        }
    }

    public TableColumn[] getColumns() {
        ModelElement2[] columns = getModelPropertyAsCompositeMetaModelElementCollection(COLUMNS_KEY).toArray();
        TableColumn[] result = new TableColumn[columns.length];
        // arraycopy checks each element: a column that is no TableColumn fails with
        // ArrayStoreException.
        System.arraycopy(columns, 0, result, 0, columns.length);
        return result;
    }
}
