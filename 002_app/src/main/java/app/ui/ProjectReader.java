package app.ui;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Reads the project entry of a teamwork server reply: the bytes are the project archive (a zip).
 */
public class ProjectReader {

    /** The project whose archive the bytes hold; an archive without entries is no project. */
    public Project read(byte[] content) throws IOException {
        if (content == null || content.length == 0) {
            throw new IOException("no project in the reply");
        }
        ZipArchive archive = new ZipArchive(new ByteArrayInputStream(content));
        if (archive.getEntryCount() == 0) {
            throw new IOException("the project entry is not a project archive");
        }
        return new Project(archive);
    }
}
