package app.ui;

/**
 * Marks the constructor of AutoSaveThread that AutoSaveManager calls; it is never made.
 */
final class AutoSaveThreadAccess {

    /**
     * Private, so no instance is made; the type alone is the marker.
     */
    private AutoSaveThreadAccess() {
    }
}
