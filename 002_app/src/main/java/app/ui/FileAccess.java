package app.ui;

import java.awt.Component;
import java.io.File;

import javax.swing.JOptionPane;

/**
 * Whether a file can be read, or written: a file to write is writable where it exists, else its
 * folder is (or, where the folder does not exist yet, the nearest folder above it that does).
 * Where it cannot, the user is told so.
 */
public final class FileAccess {

    private FileAccess() {
    }

    public static boolean checkAccess(File file, boolean write, Component parent) {
        // Absolute, so getParentFile can climb to the root and the message shows the full path.
        File target = file.getAbsoluteFile();
        boolean accessible;
        if (!write) {
            // A folder is never readable as a file here.
            accessible = target.isFile() && target.canRead();
        } else if (target.exists()) {
            accessible = target.isFile() && target.canWrite();
        } else {
            File folder = target.getParentFile();
            // The nearest existing folder above decides, as that is where the missing ones would
            // be made.
            while (folder != null && !folder.exists()) {
                folder = folder.getParentFile();
            }
            // Null when no folder on the path exists.
            accessible = folder != null && folder.isDirectory() && folder.canWrite();
        }
        if (!accessible) {
            Localizer localizer = Localizer.getInstance();
            DialogUtil.showMessage(parent, localizer.format(write ? "Cannot write to \"{0}\"." : "Cannot read \"{0}\".",
                    target.getPath()), localizer.translate("File Access"), JOptionPane.ERROR_MESSAGE);
        }
        return accessible;
    }
}
