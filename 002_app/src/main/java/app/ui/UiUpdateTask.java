package app.ui;

class UiUpdateTask implements Runnable {
    final HeaderPanel header;

    /**
     * Creates a new instance of UiUpdateTask.
     */
    UiUpdateTask(HeaderPanel header) {
        this.header = header;
    }

    public void run() {
        // Intended to run on the event thread, since Swing updates belong there.
        header.updateUI();
    }
}
