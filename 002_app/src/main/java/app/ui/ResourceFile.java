package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A file a project uses, found by its ResourceStore; each openStream reads it from the start.
 */
public class ResourceFile {

    private final File file;

    public ResourceFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public InputStream openStream() throws IOException {
        // Each call opens a new stream, which the caller must close. A missing file throws
        // FileNotFoundException here, not at construction.
        return new FileInputStream(file);
    }
}
