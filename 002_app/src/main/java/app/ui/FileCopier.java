package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies a file, or a folder with everything in it, to another place.
 */
public final class FileCopier {

    private FileCopier() {
    }

    /**
     * Copies the file or folder to the target (a folder's content into the target folder, made
     * where missing; an existing file is replaced); false, and reported, where it cannot.
     */
    public static boolean copy(File from, File to) {
        try {
            copyTree(from, to);
            return true;
        } catch (IOException e) {
            // A failure is reported and made false; what was copied before it stays.
            ErrorReporter.report(e);
            return false;
        }
    }

    private static void copyTree(File from, File to) throws IOException {
        if (from.isDirectory()) {
            // An existing folder is reused; only a folder that cannot be made stops the copy.
            if (!to.isDirectory() && !to.mkdirs()) {
                throw new IOException("Cannot make the folder " + to);
            }
            File[] children = from.listFiles();
            // listFiles gives null for a folder that cannot be read; it is then copied empty.
            for (int i = 0; children != null && i < children.length; i++) {
                copyTree(children[i], new File(to, children[i].getName()));
            }
        } else {
            if (to.getParentFile() != null) {
                // The result of mkdirs is not checked; a missing folder shows up as the copy's
                // IOException.
                to.getParentFile().mkdirs();
            }
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Copies the file to the target path, replacing a file there; folders are made where missing. */
    public static void copyFile(String from, String to) throws IOException {
        copyFile(from, to, true);
    }

    /** Copies the file to the target path; an existing target is replaced only where overwrite is true. */
    public static void copyFile(String from, String to, boolean overwrite) throws IOException {
        File target = new File(to);
        // Without overwrite an existing target is left as it is; nothing is copied and no error is
        // raised.
        if (target.exists() && !overwrite) {
            return;
        }
        copyTree(new File(from), target);
    }
}
