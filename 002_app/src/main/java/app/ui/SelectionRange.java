package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A part of a business rule's text as the tree of its parts shows it: the words from start, of
 * the length given; the node shows the words.
 */
public class SelectionRange extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    private final int start;
    private final int length;

    public SelectionRange(String words, int start, int length) {
        super(words);
        this.start = start;
        this.length = length;
        // A rule's text part is never active and has no columns.
        this.active = false;
        this.firstColumn = -1;
        this.lastColumn = -1;
    }

    /**
     * Whether a range of a flow-of-events editor's rows (RowLayout) takes the rows themselves: it
     * takes their step text column, or the editor shows one column only. false for a part of a
     * rule's text.
     */
    public final boolean active;

    /** The first and last columns of a range of rows; -1 for a part of a rule's text. */
    final int firstColumn;

    final int lastColumn;

    /**
     * The range of rows between two selection points of a row layout: start is its top row, length
     * its number of rows.
     */
    public SelectionRange(boolean hierarchical, SelectionPoint from, SelectionPoint to, RowLayout layout) {
        super(null);
        // The top row, whichever point comes first; rows 7 and 4 give start 4 and length 4.
        this.start = Math.min(from.row, to.row);
        this.length = Math.abs(from.row - to.row) + 1;
        // Clamped at 0, so a point with column -1 starts the range at the step text.
        this.firstColumn = hierarchical ? Math.max(0, Math.min(from.column, to.column)) : 0;
        // When the range is not hierarchical, both columns are 0.
        this.lastColumn = hierarchical ? Math.max(from.column, to.column) : 0;
        // Columns -1 and 2 give a first column of 0, so the range is active.
        this.active = !hierarchical || firstColumn == 0;
    }

    /** The offset of the part's first character in the rule's text. */
    public int getStart() {
        // For a range of rows this is its top row, not a character offset.
        return start;
    }

    /** The number of characters of the part. */
    public int getLength() {
        return length;
    }
}
