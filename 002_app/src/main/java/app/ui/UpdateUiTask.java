package app.ui;

/**
 * Renews the look of a ProjectComboBox on the event thread (ProjectComboBox.updateUI, called off
 * it).
 */
public class UpdateUiTask implements Runnable {

    private final ProjectComboBox box;

    public UpdateUiTask(ProjectComboBox box) {
        this.box = box;
    }

    public void run() {
        // Runs on the event thread, where Swing look changes belong.
        box.updateUI();
    }
}
