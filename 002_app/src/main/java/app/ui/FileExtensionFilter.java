package app.ui;

import java.io.File;
import java.io.FileFilter;

/** Lets through the files whose name ends with "." and the extension, ignoring case. */
public class FileExtensionFilter implements FileFilter {

    private final String extension;

    public FileExtensionFilter(String extension) {
        // The dot keeps "vpp" from matching a name such as "avpp"; "a.VPP" matches.
        this.extension = "." + extension.toLowerCase();
    }

    public boolean accept(File file) {
        // Folders never pass.
        return file.isFile() && file.getName().toLowerCase().endsWith(extension);
    }
}
