package app.ui;

import java.io.File;

/**
 * A generated file as the ORM generator treats it: an implementation file in the project that
 * has content is the user's and up to date (it is not written over); a file of the work folder is
 * removed once it has served.
 */
public class FileUtil {

    private final File file;

    public FileUtil(File file) {
        this.file = file;
    }

    /** Whether the file is there with content. */
    public boolean isUpToDate() {
        // A missing or empty file, or a folder, is not up to date.
        return file.isFile() && file.length() > 0;
    }

    /** Removes the file when the program ends, so it can still be copied from until then. */
    public void delete() {
        // Removal waits for JVM shutdown, so the file stays readable and copyable until then.
        file.deleteOnExit();
    }

    // ---- a folder to write into (Export XML) ----

    /** checkDirectory's mode that only checks: nothing is made. */
    public static final int CHECK_MODE = 0;

    /**
     * Whether files can be written into the folder: an existing one must be a folder that can be
     * written to; one that is not there yet, where its nearest existing parent folder can be. Where
     * it cannot and report is set, a message over the parent says why.
     */
    public static boolean checkDirectory(File dir, boolean report, java.awt.Component parent, int mode) {
        File existing = dir.getAbsoluteFile();
        // Walks up to the nearest ancestor that exists. Example: for /out/a/b with only /out
        // present, existing is /out. It is null where no part exists.
        while (existing != null && !existing.exists()) {
            existing = existing.getParentFile();
        }
        boolean ok = existing != null && existing.isDirectory() && existing.canWrite()
                && (existing.equals(dir.getAbsoluteFile()) || !dir.exists());
        // The dialog appears only when report is set. The result is returned either way.
        if (!ok && report) {
            DialogUtil.showMessage(parent, Localizer.getInstance().translate("Cannot write to the directory")
                    + " \"" + dir.getPath() + "\".", Product.NAME, javax.swing.JOptionPane.WARNING_MESSAGE);
        }
        return ok;
    }
}
