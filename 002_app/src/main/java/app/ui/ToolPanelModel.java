package app.ui;

/**
 * The model of a panel part: counts nested updates; while one runs, the part leaves its view as
 * it is.
 */
public class ToolPanelModel {

    private int updates;

    public void beginUpdate() {
        updates++;
    }

    public void endUpdate() {
        // Extra endUpdate calls stop at zero, so the count never goes negative.
        if (updates > 0) {
            updates--;
        }
    }

    public boolean isUpdating() {
        return updates > 0;
    }
}
