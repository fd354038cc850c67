package app.ui;

import javax.swing.SwingUtilities;

/**
 * Waits while the button of a PopupButtonHandler is held down: when the button is still pressed
 * after the hold delay, the handler's menu is shown (on the event dispatch thread). The handler
 * stops a timer it no longer needs by clearing running.
 */
class HoldTimer extends Thread {

    /** How long the button must be held before the menu shows, in milliseconds. */
    static final int HOLD_DELAY = 500;

    /**
     * Volatile: the handler clears it while this thread sleeps, and the check after the sleep must
     * see that.
     */
    volatile boolean running = true;

    private final PopupButtonHandler handler;

    HoldTimer(PopupButtonHandler handler) {
        super("PopupButtonHoldTimer");
        this.handler = handler;
        // A daemon thread, so a timer still sleeping does not keep the JVM from exiting.
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            Thread.sleep(HOLD_DELAY);
        } catch (InterruptedException e) {
            return;
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Checked again after the sleep, since the button may have been released or the
                // timer stopped meanwhile.
                if (running && PopupButtonHandler.isPressed(handler)) {
                    running = false;
                    PopupButtonHandler.setPopupTimer(handler, null);
                    PopupButtonHandler.triggerPopup(handler);
                }
            }
        });
    }
}
