package app.ui;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * One file of a project archive as read from it (ProjectResources.getResource): its path and bytes.
 */
public class ModelResource {

    private final String path;
    private final byte[] bytes;

    public ModelResource(String path, byte[] bytes) {
        this.path = path;
        this.bytes = bytes;
    }

    public String getPath() {
        return path;
    }

    public InputStream openStream() {
        // Each call returns a new stream from the first byte, so the resource can be read more
        // than once.
        return new ByteArrayInputStream(bytes);
    }
}
