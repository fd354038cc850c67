package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the bytes of a file of a project's store and hands them to the callback.
 */
public class ProjectFileLoader {

    public LoadResult load(ProjectFileItem item, LoadCallback callback) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            InputStream in = item.openInputStream();
            try {
                byte[] buffer = new byte[8192];
                // Reads until read returns -1 at the end of the stream; each chunk is at most 8192
                // bytes.
                for (int n; (n = in.read(buffer)) > 0;) {
                    bytes.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // A read failure becomes a LoadException naming the path, and the callback is then
            // never called.
            throw new LoadException("Cannot read " + item.getPath(), e);
        }
        return callback.loaded(bytes.toByteArray());
    }
}
