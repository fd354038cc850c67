package app.ui;

/**
 * One end of a selection in a flow-of-events editor's rows (RowLayout): the index of its row
 * among the laid-out rows and its column (0 the step text, 1 the header, 2 the footer; -1 none).
 */
public class SelectionPoint {

    /**
     * Row and column are not set here and start at 0.
     */
    public int row;

    public int column;
}
