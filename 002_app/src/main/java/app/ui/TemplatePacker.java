package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs a template profile: its template files (a directory with all it holds) into its output
 * file, a zip, with a "template.properties" entry naming the template.
 */
public final class TemplatePacker {

    private TemplatePacker() {
    }

    /** True when the output file was written; false without files or when writing fails. */
    public static boolean pack(TemplateProfile profile) {
        File[] files = profile.getTemplateFiles();
        // Checked before the stream is opened, so these cases leave no output file behind.
        if (profile.getOutputFile() == null || files.length == 0) {
            return false;
        }
        try {
            ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(profile.getOutputFile()));
            try {
                zip.putNextEntry(new ZipEntry("template.properties"));
                zip.write(("name=" + profile.getName() + "\n").getBytes("UTF-8"));
                zip.closeEntry();
                for (int i = 0; i < files.length; i++) {
                    // Top-level files go at the zip root under their own names; two with the same
                    // name make putNextEntry throw, and pack gives false.
                    add(zip, files[i], files[i].getName());
                }
            } finally {
                zip.close();
            }
            return true;
        } catch (IOException e) {
            Log.warn(e);
            return false;
        }
    }

    private static void add(ZipOutputStream zip, File file, String entryName) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles gives null when a directory cannot be listed; such a directory is skipped,
            // and an empty one gets no entry.
            for (int i = 0; children != null && i < children.length; i++) {
                // Entry names use "/" whatever the platform's separator, e.g. "docs/img/a.png".
                add(zip, children[i], entryName + "/" + children[i].getName());
            }
            return;
        }
        zip.putNextEntry(new ZipEntry(entryName));
        Files.copy(file.toPath(), zip);
        zip.closeEntry();
    }
}
