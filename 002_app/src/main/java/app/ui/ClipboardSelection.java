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

    /** Whether whole rows were taken (the step text column with the others). */
    public final boolean wholeRows;

    public ClipboardSelection(String sourceKey, SourceType source, ClipboardEntry[] content, SelectionRange range) {
        this.sourceKey = sourceKey;
        this.source = source;
        this.content = content;
        this.firstColumn = range.firstColumn <= 0;
        this.secondColumn = range.firstColumn <= 1 && range.lastColumn >= 1;
        this.thirdColumn = range.lastColumn >= 2;
        this.wholeRows = range.active;
    }
}
