package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/** A file chooser's filter of the files with one of the extensions (".class"), and folders. */
public class ExtensionFileFilter extends FileFilter {

    private final String[] extensions;

    public ExtensionFileFilter(String[] extensions) {
        // Copied, so later changes to the caller's array leave the filter unchanged.
        this.extensions = extensions.clone();
    }

    public boolean accept(File file) {
        // Folders pass so the user can browse into them.
        if (file.isDirectory()) {
            return true;
        }
        String name = file.getName().toLowerCase();
        for (int i = 0; i < extensions.length; i++) {
            // Both sides are lowercased, so ".CLASS" matches ".class".
            if (name.endsWith(extensions[i].toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public String getDescription() {
        return String.join(", ", extensions);
    }
}
