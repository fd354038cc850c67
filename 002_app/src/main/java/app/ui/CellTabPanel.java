package app.ui;

import javax.swing.JPanel;

/**
 * A tab of a Zachman cell's editor: built when first shown (initializeView, then postInitialize),
 * applied to the cell when the editor's changes are accepted, reset and closed with the editor.
 */
public abstract class CellTabPanel extends JPanel {

    private boolean initialized;

    /** Builds the tab where it is not built yet. */
    public void open() {
        if (!initialized) {
            // Set before the view is built, so a call to open from within initializeView or
            // postInitialize does not build it a second time.
            initialized = true;
            initializeView();
            postInitialize();
        }
    }

    protected abstract void initializeView();

    /** Called once the view is built: lays it out again. */
    public void postInitialize() {
        revalidate();
    }

    /** Writes the tab's changes into the cell. */
    public abstract void apply();

    /** Drops the tab's changes. */
    public abstract void reset();

    /** Takes the tab's view down. */
    public void close() {
        removeAll();
        // Cleared so that the next open builds the view again from scratch.
        initialized = false;
    }
}
