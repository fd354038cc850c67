package app.ui;

import java.io.File;
import java.io.FileFilter;

/** Lets through the directories of the stencil root: each is a stencil folder. */
public class DirectoryFilter implements FileFilter {

    private final StencilManager library;

    public DirectoryFilter(StencilManager library) {
        this.library = library;
    }

    public boolean accept(File file) {
        // Any directory passes; plain files never do.
        return file.isDirectory();
    }
}
