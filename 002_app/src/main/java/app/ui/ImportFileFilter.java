package app.ui;

import java.io.File;
import java.io.FileFilter;

/**
 * The files of a folder that an import reads: its XML files.
 */
public class ImportFileFilter implements FileFilter {

    public boolean accept(File file) {
        // Folders are left out even when their name ends in ".xml"; the ending is matched in any
        // case, e.g. "A.XML".
        return file.isFile() && file.getName().toLowerCase().endsWith(".xml");
    }
}
