/*
 * Asks the controller to connect with its current settings and records the outcome. Only on
 * success does it disable the button, attach the controller's tracker to its window, register that
 * tracker with the workbench, activate the controller's target and add a window listener.
 */
package app.ui;

import javax.swing.JButton;

class ConnectionTask implements Runnable {
    private final DiagramController controller;
    private final JButton button;

    ConnectionTask(DiagramController controller, JButton button) {
        this.controller = controller;
        this.button = button;
    }

    public void run() {
        // The result is stored on the controller whether or not the connection succeeded, so a
        // failed attempt records false as well.
        boolean connected = controller.connect(controller.getSettings());
        controller.setConnected(connected);
        if (connected) {
            button.setEnabled(false);
            DiagramController.trackerOf(controller).attach(DiagramController.windowOf(controller));
            Workbench.getInstance().register(DiagramController.trackerOf(controller));
            Workbench.getInstance().getModelManager().activate(DiagramController.targetOf(controller));
            DiagramController.windowOf(controller).addWindowListener(new ConnectionWindowListener(this));
        }
    }
}
