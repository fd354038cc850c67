package app.ui;

import java.awt.Component;
import java.io.File;

/**
 * Where an Export XML task (ExportTask) writes and whom it tells: the folder, the component its
 * messages show over, and the callback told of each step (may be null; a cancelled callback stops
 * the export before it writes).
 */
public class ExportProgress {

    private final File folder;
    private final Component owner;
    private final ExportCallback callback;

    public ExportProgress(File folder, Component owner) {
        // Without a callback, report sends nothing and isCancelled is always false.
        this(folder, owner, null);
    }

    public ExportProgress(File folder, Component owner, ExportCallback callback) {
        this.folder = folder;
        this.owner = owner;
        this.callback = callback;
    }

    public File getFolder() {
        return folder;
    }

    public Component getOwner() {
        return owner;
    }

    public boolean isCancelled() {
        // With no callback, the export can never be cancelled.
        return callback != null && callback.isCancelled();
    }

    /** Tells the callback of a step. */
    public void report(String message) {
        if (callback != null) {
            // Steps are reported with severity 0; when there is no callback, they are dropped.
            callback.onProgress(new ProgressItem(0, message));
        }
    }
}
