package app.ui;

import java.io.File;

/** File steps of the stencil library. */
public final class FileUtil2 {

    private FileUtil2() {
    }

    /** Makes the directory (and its parents) where it does not exist yet. */
    public static boolean prepareDirectory(File dir) {
        // True where the folder exists or was made. False where mkdirs fails, for example with a
        // file in the way.
        return dir.isDirectory() || dir.mkdirs();
    }
}
