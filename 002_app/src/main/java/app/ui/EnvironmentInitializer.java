package app.ui;

/** Readies a standalone tool's environment before its first window: the modeler's options. */
public final class EnvironmentInitializer {

    private EnvironmentInitializer() {
    }

    public static void initialize() {
        // Loads the settings, so it must run before any window reads them.
        Settings.getInstance().load();
    }
}
