package app.ui;

/**
 * Decides what closing its window does.
 */
interface WindowController {

    /**
     * Runs on a close request; what follows is up to the implementor.
     */
    void handleClose();
}
