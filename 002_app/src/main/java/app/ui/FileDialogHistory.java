package app.ui;

import java.io.File;

/**
 * The folder of the file last chosen in a file dialog: the next file dialog opens there.
 */
public final class FileDialogHistory {

    /**
     * Shared by every file dialog.
     */
    private static File lastDirectory;

    private FileDialogHistory() {
    }

    /** Remembers the folder of the dialog's chosen file. */
    public static void remember(FileDialog dialog) {
        File file = dialog.getSelectedFile();
        // With no file chosen, the folder the dialog was showing is kept.
        File directory = file == null ? dialog.getCurrentDirectory() : file.getParentFile();
        // A null folder keeps the one remembered before.
        if (directory != null) {
            lastDirectory = directory;
        }
    }

    /** The folder last remembered, or null. */
    public static File getLastDirectory() {
        return lastDirectory;
    }
}
