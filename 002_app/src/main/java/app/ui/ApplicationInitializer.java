package app.ui;

/** Readies a standalone tool of the modeler before its first window (AppInitializer: the look). */
public final class ApplicationInitializer {

    private ApplicationInitializer() {
    }

    public static void initialize() {
        // Only the look and feel is set; call this before building any window.
        AppInitializer.init();
    }
}
