package app.ui;

/** A column of a user interface table (model type "UITableColumn"): its name, width and cells. */
public class TableColumn extends GenericModelElement {

    public static final String MODEL_TYPE = "UITableColumn";
    public static final String CELLS_KEY = "cells";
    public static final String WIDTH_KEY = "width";

    public TableColumn(ElementType2 elementType) {
        super(elementType);
    }

    /** The column's cells, top to bottom. */
    public ColumnCells getCells() {
        // A new wrapper over the same cell collection on each call.
        return new ColumnCells(getModelPropertyAsCompositeMetaModelElementCollection(CELLS_KEY));
    }

    public int getWidth() {
        return getModelPropertyAsInt(WIDTH_KEY);
    }

    /** Sets the width; while the change recorder records, undo puts the old one back. */
    public void setWidth(int width) {
        ChangeRecorder recorder = ChangeRecorder.current();
        // The change is recorded before the new width is set, while the old width is still in
        // place.
        if (recorder.isRecording()) {
            // The property is recorded as a primitive int.
            recorder.record(new PropertyChange(this, WIDTH_KEY, Integer.TYPE));
        }
        setModelPropertyAsInt(WIDTH_KEY, width);
    }
}
