package app.ui;

/**
 * A copy of rows of a flow-of-events editor (RowLayout.buildClipboardSelection): the key of the
 * rows' root and the source of their texts, its entries, top to bottom in model order, and the columns
 * it takes (0 the step text, 1 the header, 2 the footer).
 */
public class ClipboardSelection {

    public final String sourceKey;

    public final SourceType source;

    public final ClipboardEntry[] content;

    public final boolean firstColumn;

    public final boolean secondColumn;

    public final boolean thirdColumn;

    /** The columns under the names a cut uses: the step text, the header, the footer. */
    public final boolean withNickname;

    public final boolean withName;

    public final boolean withDescription;

    /** The rows of the copy as a cut takes them. */
    public final SelectionEntry[] items;

    /** Whether whole rows were taken (the step text column with the others). */
    public final boolean wholeRows;

    /** Whether the copy takes rows of sub-flows (nested rows) too. */
    public final boolean includesNested;

    public ClipboardSelection(String sourceKey, SourceType source, ClipboardEntry[] content, SelectionRange range) {
        this.sourceKey = sourceKey;
        this.source = source;
        this.content = content;
        // A column is taken when the range covers it. For example, firstColumn 1 and lastColumn 2
        // take the header and the footer but not the step text.
        this.firstColumn = range.firstColumn <= 0;
        this.secondColumn = range.firstColumn <= 1 && range.lastColumn >= 1;
        this.thirdColumn = range.lastColumn >= 2;
        // Whole rows follow whether the range is active, not the columns it covers.
        this.wholeRows = range.active;
        boolean nested = false;
        // Stops at the first row that is nested or carries sub-flow rows. A null content counts as
        // not nested.
        for (int i = 0; content != null && i < content.length && !nested; i++) {
            nested = content[i].controls.stateMachine.isNested() || content[i].getChildren() != null;
        }
        this.includesNested = nested;
        // These are the same three flags under the names a cut uses, so the two sets always agree.
        this.withNickname = firstColumn;
        this.withName = secondColumn;
        this.withDescription = thirdColumn;
        // A null content gives no items rather than failing.
        int count = content == null ? 0 : content.length;
        this.items = new SelectionEntry[count];
        for (int i = 0; i < count; i++) {
            items[i] = new SelectionEntry(content[i].controls);
        }
    }

    /** The columns the copy takes. */
    public ColumnRange getColumnRange() {
        // Takes the first and last columns taken, assuming they are contiguous. For example,
        // header and footer give start 1 and end 2, which is ColumnRange(1, 2).
        int start = firstColumn ? 0 : secondColumn ? 1 : 2;
        int end = thirdColumn ? 2 : secondColumn ? 1 : 0;
        return new ColumnRange(start, end - start + 1);
    }
}
