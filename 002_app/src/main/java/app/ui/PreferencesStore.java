package app.ui;

import java.io.File;

/**
 * The user's options file (Settings) as a file that a child process may change: its path, and
 * reading it again afterwards.
 */
public final class PreferencesStore {

    private static final PreferencesStore INSTANCE = new PreferencesStore();

    private PreferencesStore() {
    }

    public static PreferencesStore getInstance() {
        return INSTANCE;
    }

    /** The options file; null where it is not there yet. */
    public File getPreferencesFile() {
        File file = Settings.getInstance().getFile();
        // A path that names no existing file gives null, e.g. before the options are first saved.
        return file != null && file.isFile() ? file : null;
    }

    /** Reads the options again from the file at the path (the options file), dropping the ones in memory. */
    public void restore(String path) {
        // Reloads only when the path is the options file itself, compared as absolute paths. A
        // null path or any other path is ignored.
        if (path != null && new File(path).getAbsoluteFile().equals(Settings.getInstance().getFile().getAbsoluteFile())) {
            Settings.getInstance().load();
        }
    }
}
