package app.ui;

import java.io.File;

/**
 * The entry of a ProjectComboBox for a recent project file: shown by the file's name; two entries
 * of the same file are the same entry.
 */
public class FileComboItem {

    private final File file;

    public FileComboItem(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public boolean equals(Object other) {
        // Equal by File, which compares paths as written: one file reached by two paths gives two
        // entries.
        return other instanceof FileComboItem && ((FileComboItem) other).file.equals(file);
    }

    public int hashCode() {
        // Hashes by the same File as equals.
        return file.hashCode();
    }

    public String toString() {
        return file.getName();
    }
}
