// Stand-in for JBuilder's OpenTools API (com.borland.primetime.vfs.Url), which no registry serves:
// only the members this program calls.
package com.borland.primetime.vfs;

import java.io.File;

/** The place of a file of the IDE's virtual file system; here a local file. */
public class Url {

    private final File file;

    public Url(File file) {
        this.file = file;
    }

    public File getFileObject() {
        return file;
    }
}
