package app.ui;

/**
 * Told of an export's progress by the exporters; an export stops when its callback is
 * cancelled.
 */
public interface ExportCallback {

    /** True when the user cancelled the export; a callback that cannot be cancelled never is. */
    default boolean isCancelled() {
        return false;
    }
}
