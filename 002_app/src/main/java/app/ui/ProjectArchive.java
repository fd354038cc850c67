package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A project file (the zip archive Project2 writes) opened for reading its entries by path.
 */
public class ProjectArchive {

    private final ZipFile zip;

    public ProjectArchive(File file) throws IOException {
        if (file == null) {
            throw new NullPointerException("no project file");
        }
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        zip = new ZipFile(file);
    }

    /** The entry at the path from the archive's root, or null when the archive has none. */
    public ArchiveEntry getEntry(String path) {
        ZipEntry entry = zip.getEntry(path);
        if (entry == null) {
            return null;
        }
        String name = entry.getName();
        if (entry.isDirectory()) {
            return new ArchiveEntry(name, null);
        }
        int slash = name.lastIndexOf('/');
        return new ArchiveEntry(name.substring(0, slash + 1), name.substring(slash + 1));
    }

    /** The stream of the entry; an entry that is missing (null) or a folder has none. */
    public InputStream getInputStream(ArchiveEntry entry) throws IOException {
        if (entry == null || entry.getFileName() == null) {
            throw new FileNotFoundException(entry == null ? "no entry" : entry.getDirectory());
        }
        ZipEntry zipEntry = zip.getEntry(entry.getDirectory() + entry.getFileName());
        if (zipEntry == null) {
            throw new FileNotFoundException(entry.getDirectory() + entry.getFileName());
        }
        return zip.getInputStream(zipEntry);
    }

    /** The stream of the entry at the path, or null when the archive has no such entry. */
    public InputStream openEntry(String path) throws IOException {
        ZipEntry entry = zip.getEntry(path);
        return entry == null ? null : zip.getInputStream(entry);
    }

    /** The zip file read (Archive lists its entries). */
    protected ZipFile getZipFile() {
        return zip;
    }

    public void close() throws IOException {
        zip.close();
    }
}
