package app.ui;

import java.io.File;

/**
 * The file a document is saved to.
 */
public class DocumentFile {

    /**
     * Set once at construction.
     */
    private final File file;

    public DocumentFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
