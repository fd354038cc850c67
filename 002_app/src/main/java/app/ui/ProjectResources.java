package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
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
        if (archive == null || !archive.isFile()) {
            return null;
        }
        ZipFile zip = new ZipFile(archive);
        try {
            ZipEntry entry = zip.getEntry(path);
            if (entry == null) {
                return null;
            }
            InputStream in = zip.getInputStream(entry);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
                return new ModelResource(path, out.toByteArray());
            } finally {
                in.close();
            }
        } finally {
            zip.close();
        }
    }
}
