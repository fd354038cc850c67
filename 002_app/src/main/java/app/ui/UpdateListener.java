package app.ui;

/**
 * Told after a diagram view showed an update of what one of its shapes holds
 * (DiagramPanelBase.update): DiagramRepaintCallback repaints the main window's active diagram.
 */
interface UpdateListener {

    /**
     * Called after the view has shown the update, so a listener sees the new state.
     */
    void updated();
}
