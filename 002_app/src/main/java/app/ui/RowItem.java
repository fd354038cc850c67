package app.ui;

/** A row of a DiagramView2's list, with the description shown when it alone is selected. */
public interface RowItem {

    /**
     * Shown only when this row is the single selected one.
     */
    String getDescription();
}
