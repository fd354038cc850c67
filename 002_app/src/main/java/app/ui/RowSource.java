package app.ui;

/** The rows a selection is made in (SelectionListener3). */
public interface RowSource {

    int getRowCount();

    /**
     * index runs from 0 to getRowCount() minus 1.
     */
    RowItem getRowItem(int index);
}
