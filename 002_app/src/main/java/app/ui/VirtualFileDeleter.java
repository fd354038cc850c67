package app.ui;

import com.intellij.openapi.vfs.VirtualFile;

/**
 * Deletes a virtual file and remembers the outcome.
 */
class VirtualFileDeleter implements Runnable {
    private final String path;
    private Throwable error;
    private boolean deleted;
    private final CodeSync codeSync;

    /**
     * Constructor for VirtualFileDeleter
     */
    public VirtualFileDeleter(CodeSync codeSync2, String path) {
        super();
        this.codeSync = codeSync2;
        error = null;
        deleted = false;
        this.path = path;
    }

    /**
     * @see java.lang.Runnable#run()
     */
    public void run() {
        try {
            VirtualFile virtualFile = CodeSync.findVirtualFile(codeSync, path, false);
            if (virtualFile != null) {
                virtualFile.delete(null);
                deleted = true;
            } else {
                AppLog.warn("[IJCodeSync] Virtual File not found: " + path);
            }
        } catch(Throwable e) {
            AppLog.error(e);
            error = e;
        }
    }


    /**
     * Return the Exception thrown during run, or null if no exception.
     */
    public Throwable getError() {
        return error;
    }

    public boolean isDeleted() {
        return deleted;
    }

}
