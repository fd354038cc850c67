package app.ui;

/**
 * Told of an export's progress by the exporters; an export stops when its callback is
 * cancelled.
 */
public interface ExportCallback {

    /** True when the user cancelled the export; a callback that cannot be cancelled never is. */
    default boolean isCancelled() {
        // A callback that does not override this is never cancelled, so its export runs to the
        // end.
        return false;
    }

    /** Told of each step of the export (BpmnExporter.reportProgress); a callback may let them pass. */
    default void onProgress(ProgressItem item) {
    }

    /** Told of an error the export met (BpmnExporter.logExportError), as a step of its progress. */
    default void onError(ExportError error) {
        // By default an error reaches onProgress as an ordinary step.
        onProgress(error);
    }
}
