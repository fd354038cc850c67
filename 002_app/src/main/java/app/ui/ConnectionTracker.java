package app.ui;

import java.awt.Window;

/**
 * Tracks the connection of a diagram's controller (DiagramController) to the window holding its
 * view: ConnectionTask attaches it and registers it with the Workbench; when that window closes
 * (ConnectionWindowListener) it is detached, which disconnects the controller.
 */
public class ConnectionTracker {

    private final DiagramController controller;
    private Window window;

    ConnectionTracker(DiagramController controller) {
        this.controller = controller;
    }

    public void attach(Window window) {
        // Replaces any window attached before, without detaching from it.
        this.window = window;
    }

    /** Leaves the window and disconnects the controller. */
    public void detach() {
        window = null;
        // Detaching always disconnects the controller, even where no window was ever attached.
        controller.setConnected(false);
    }

    /** The window attached to; null while detached. */
    public Window getWindow() {
        return window;
    }

    public DiagramController getController() {
        return controller;
    }
}
