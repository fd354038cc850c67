package app.ui;

import java.io.File;

/**
 * What resolving an item gave: the working file (null where none), whether the item was written
 * there, and whether it was missing from its container (a broken closure).
 */
public class MergeResult {

    private final File file;
    private final boolean written;
    private final boolean broken;

    /**
     * Nothing changes after construction. The file is null where there is no working file, so
     * check it before use.
     */
    public MergeResult(File file, boolean written, boolean broken) {
        this.file = file;
        this.written = written;
        this.broken = broken;
    }

    public File getFile() {
        return file;
    }

    public boolean isWritten() {
        return written;
    }

    public boolean isBroken() {
        return broken;
    }
}
