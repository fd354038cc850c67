package app.ui;

/**
 * Told when the main window's diagram tree should be shown again (DiagramRefreshHandler): the
 * main window asks it after a diagram tab was opened.
 */
interface RefreshRequestListener {

    /**
     * Called after a diagram tab was opened; it carries no arguments.
     */
    void refreshRequested();
}
