package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;

/**
 * A project file opened for browsing (ProjectController): its entries in archive order, found by
 * path, and the stream of each.
 */
public class Archive extends ProjectArchive {

    public Archive(File file) throws IOException {
        super(file);
    }

    /** The ArchiveEntry of every entry, in the order the archive holds them. */
    public Enumeration entries() {
        // Each zip entry is mapped by its name. A name findEntry does not know yields null.
        final Enumeration<? extends ZipEntry> zipEntries = getZipFile().entries();
        return new Enumeration() {
            public boolean hasMoreElements() {
                return zipEntries.hasMoreElements();
            }

            public Object nextElement() {
                return findEntry(zipEntries.nextElement().getName());
            }
        };
    }

    /** The entry at the path, or null when the archive has none (or no path is given). */
    public ArchiveEntry findEntry(String path) {
        // A null path returns null without asking the archive.
        return path == null ? null : getEntry(path);
    }

    /** The stream of the entry at the path, or null when the archive has none. */
    public InputStream openStream(String path) throws IOException {
        return openEntry(path);
    }

    public InputStream openStream(ArchiveEntry entry) throws IOException {
        return getInputStream(entry);
    }

    /** The stream of the entry's bytes as stored uncompressed; raw asks for them unchanged. */
    public InputStream openStream(ArchiveEntry entry, boolean raw) throws IOException {
        return getInputStream(entry);
    }
}
