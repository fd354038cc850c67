package app.ui;

/** The columns a copy of rows takes: the first (0 the step text, 1 the header, 2 the footer) and how many. */
public class ColumnRange {

    /**
     * Both fields are final, so a range never changes once made.
     */
    public final int start;

    public final int count;

    public ColumnRange(int start, int count) {
        this.start = start;
        this.count = count;
    }
}
