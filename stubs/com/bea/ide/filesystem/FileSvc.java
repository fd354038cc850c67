// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.filesystem.FileSvc), which no registry serves:
// only the members this program calls.
package com.bea.ide.filesystem;

import java.io.File;
import java.net.URI;

import workshop.shell.filesystem.FileManager;
import workshop.shell.filesystem.WorkshopFile;

/** The IDE's file system service; the shell's FileManager is the one in use. */
public abstract class FileSvc {

    private static final FileSvc INSTANCE = new FileManager();

    public static FileSvc get() {
        return INSTANCE;
    }

    public IFile getIFile(URI uri) {
        return new WorkshopFile(new File(uri));
    }

    /** Makes the directory and those above it. */
    public void createDirs(IFile directory) {
        new File(directory.getURI()).mkdirs();
    }
}
