package app.ui;

import java.io.File;

/** The file Export Diagram wrote last, kept in the options file for the next export. */
final class ExportPreferences {

    /**
     * The key the last export file is stored under in the options file.
     */
    private static final String KEY = "export.lastFile";

    private ExportPreferences() {
    }

    /** The file exported to last, or null. */
    static File getLastExportFile() {
        String path = Settings.getInstance().get(KEY);
        return path == null || path.length() == 0 ? null : new File(path);
    }

    static void setLastExportFile(File file) {
        // Null is stored as the empty string, which getLastExportFile reads back as null.
        Settings.getInstance().put(KEY, file == null ? "" : file.getPath());
    }
}
