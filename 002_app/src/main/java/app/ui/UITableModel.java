package app.ui;

/**
 * A shape of the kind "UITable" on a user interface diagram: a table whose model element is a
 * DataTableModel. How many rows it shows, and whether it shows its header and grid, are kept as
 * the shape's properties, so they are saved with the diagram; its menu offers Apply
 * Sample Data (SampleDataBuilder).
 */
public class UITableModel extends ActivityNode {

    public static final String ELEMENT_TYPE = "UITable";
    public static final String MODEL_TYPE = "UITableModel";

    static final String ROW_COUNT_KEY = "rowCount";
    static final String SHOW_HEADER_KEY = "showHeader";
    static final String SHOW_GRID_KEY = "showGrid";

    public UITableModel() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public UITableModel(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        return MODEL_TYPE;
    }

    /** The rows shown; 0 where none is set. */
    public int getRowCount() {
        String value = getProperty(ROW_COUNT_KEY);
        // A stored value that is not a number makes parseInt throw NumberFormatException.
        return value == null ? 0 : Integer.parseInt(value);
    }

    public void setRowCount(int rowCount) {
        // Stored as decimal text, so 5 is kept as "5".
        change(ROW_COUNT_KEY, String.valueOf(rowCount));
    }

    /** True unless the header was turned off. */
    public boolean isShowHeader() {
        // Only the exact text "false" turns the header off; a missing value or any other text
        // shows it.
        return !"false".equals(getProperty(SHOW_HEADER_KEY));
    }

    public void setShowHeader(boolean showHeader) {
        change(SHOW_HEADER_KEY, String.valueOf(showHeader));
    }

    /** True unless the grid was turned off. */
    public boolean isShowGrid() {
        return !"false".equals(getProperty(SHOW_GRID_KEY));
    }

    public void setShowGrid(boolean showGrid) {
        change(SHOW_GRID_KEY, String.valueOf(showGrid));
    }

    /** Sets the shape's property; while the change recorder records, undo puts the old value back. */
    private void change(final String key, String value) {
        ChangeRecorder recorder = ChangeRecorder.current();
        if (recorder.isRecording()) {
            // The edit is built before the property changes, so save() runs while the old value is
            // still in place.
            recorder.record(new ChangeRecorder.SwapEdit() {
                private static final long serialVersionUID = 1L;

                {
                    save();
                }

                protected Object current() {
                    return getProperty(key);
                }

                protected void restore(Object old) {
                    // Undo puts the old text back; a property that was missing before is restored
                    // as null.
                    setProperty(key, (String) old);
                }
            });
        }
        // The property is set whether or not recording is on; without recording the change cannot
        // be undone.
        setProperty(key, value);
    }
}
