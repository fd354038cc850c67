package app.ui;

import java.util.List;

/** The chosen tables of the Generate Code From Database wizard (WizardContext.getSelection). */
public final class SelectionHelper {

    private SelectionHelper() {
    }

    /** Chooses none: the chosen tables are unchosen and the selection emptied. */
    public static void reset(List selection) {
        // Items that are not TableItems keep their state but are still removed below.
        for (Object item : selection) {
            if (item instanceof TableItem) {
                ((TableItem) item).setSelected(false);
            }
        }
        // Cleared after the loop; removing items during the iteration could throw
        // ConcurrentModificationException.
        selection.clear();
    }
}
