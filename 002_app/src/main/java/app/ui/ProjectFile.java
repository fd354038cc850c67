package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file that a project keeps in its archive beside its models (FileStore): its path there and
 * its bytes. What is written to its output stream replaces its bytes when the stream is closed,
 * and marks the project changed, so that it is saved.
 */
public class ProjectFile {

    private final FileStore store;
    private final String path;
    private byte[] bytes;

    ProjectFile(FileStore store, String path, byte[] bytes) {
        this.store = store;
        this.path = path;
        this.bytes = bytes;
    }

    public String getPath() {
        return path;
    }

    byte[] getBytes() {
        return bytes;
    }

    public InputStream openInputStream() {
        // Each input stream keeps the array it was opened on, so a later close of an output stream
        // does not change what it reads.
        return new ByteArrayInputStream(bytes);
    }

    public OutputStream openOutputStream() {
        // Nothing written is seen until close. Only the first close replaces the bytes and marks
        // the store changed; later closes do neither again.
        return new ByteArrayOutputStream() {
            private boolean closed;

            @Override
            public void close() throws IOException {
                super.close();
                if (!closed) {
                    closed = true;
                    bytes = toByteArray();
                    store.changed();
                }
            }
        };
    }

    public InputStream openStream() {
        return openInputStream();
    }

    public InputStream openInput() {
        return openInputStream();
    }

    public OutputStream openOutput() {
        return openOutputStream();
    }

    /** The file's path in the project, its name there (TeamworkCommitter). */
    public String getName() {
        return getPath();
    }
}
