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
        return file.isFile() && file.length() > 0;
    }

    /** Removes the file when the program ends, so it can still be copied from until then. */
    public void delete() {
        file.deleteOnExit();
    }
}
