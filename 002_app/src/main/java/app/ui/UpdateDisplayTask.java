package app.ui;

/**
 * Shows an attribute editor panel's value again (queued by ListEditorPanel.updateLater).
 */
public class UpdateDisplayTask implements Runnable {

    private final AttributeEditorPanel panel;

    public UpdateDisplayTask(AttributeEditorPanel panel) {
        this.panel = panel;
    }

    public void run() {
        // The panel's value is read when the task runs, not when it was queued.
        panel.updateDisplay();
    }
}
