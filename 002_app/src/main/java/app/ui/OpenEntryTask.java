package app.ui;

/**
 * Opens the model of an archive entry in its own tab of the controller's window, under the label
 * (ProjectController.openEntryLater runs it on the event thread).
 */
public class OpenEntryTask implements Runnable {

    private final ProjectController controller;
    private final ArchiveEntry entry;
    private final String label;

    public OpenEntryTask(ProjectController controller, ArchiveEntry entry, String label) {
        this.controller = controller;
        this.entry = entry;
        this.label = label;
    }

    public void run() {
        // controller.window is read when the task runs, so the tab goes to whichever window the
        // controller holds then.
        controller.window.showModelOf(entry, label);
    }
}
