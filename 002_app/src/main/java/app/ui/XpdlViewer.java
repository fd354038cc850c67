package app.ui;

/**
 * The XPDL export/import viewer: keeps how many selections commands have added to it.
 */
public class XpdlViewer {

    private int selections;

    /** Adds one selection. */
    public void addSelection() {
        selections++;
    }

    /** Removes one selection, when there is one. */
    public void removeSelection() {
        // The count never goes below zero, so extra removals are ignored.
        if (selections > 0) {
            selections--;
        }
    }
}
