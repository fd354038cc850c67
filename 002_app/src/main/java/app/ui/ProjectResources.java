package app.ui;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The files of a project's archive on disk (Project2.getResources): a file by its path in the
 * archive ("model/<file>"), read when asked for.
 */
public class ProjectResources {

    private final File archive;

    public ProjectResources(File archive) {
        this.archive = archive;
    }

    /** The file at the path; null where the project has no archive yet or the archive has no such file. */
    public ModelResource getResource(String path) throws IOException {
        // A project not yet saved has no archive. A folder at the path also gives null.
        if (archive == null || !archive.isFile()) {
            return null;
        }
        // The archive is opened on each call and closed in the finally block, whether the entry is
        // found, missing or fails to read.
        ZipFile zip = new ZipFile(archive);
        try {
            ZipEntry entry = zip.getEntry(path);
            if (entry == null) {
                return null;
            }
            // The entry is read whole before the archive closes, since its stream is of no use
            // afterwards.
            return new ModelResource(path, Project2.readBytes(zip.getInputStream(entry)));
        } finally {
            zip.close();
        }
    }
}
