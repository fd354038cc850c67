package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The load path of a build: the library files in the order they were added.
 */
public class LibraryPath {

    private final List<File> files = new ArrayList<File>();

    public void add(File[] libraries) {
        // Appends in array order and keeps duplicates; a null array throws NullPointerException.
        Collections.addAll(files, libraries);
    }
}
